/*
 * Maps Billing3dsFragment.class to a factory for its own subcomponent. The entry exists only in
 * components that include this module.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment;

/**
 * Registers the subcomponent that injects Billing3dsFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.class)
public abstract class PaymentsModule_BindBilling3dsFragment {
  private PaymentsModule_BindBilling3dsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(Billing3dsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Billing3dsFragmentSubcomponent.Factory factory);

  /**
   * The subcomponent has no modules of its own. Every dependency of Billing3dsFragment's injected
   * fields must therefore come from the parent component, or the graph fails to build.
   */
  @Subcomponent
  public interface Billing3dsFragmentSubcomponent extends AndroidInjector<Billing3dsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Billing3dsFragment> {}
  }
}
