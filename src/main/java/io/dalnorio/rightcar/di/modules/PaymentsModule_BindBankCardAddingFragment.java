/*
 * Injection of a BankCardAddingFragment goes through a per-instance subcomponent. The dispatching
 * injector finds the factory under the fragment's runtime class, calls create with the fragment,
 * then calls inject on the result.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard.BankCardAddingFragment;

/**
 * Registers the subcomponent that injects BankCardAddingFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.class)
public abstract class PaymentsModule_BindBankCardAddingFragment {
  private PaymentsModule_BindBankCardAddingFragment() {}

  /**
   * The parameter is the value that gets stored. Declaring the return as
   * AndroidInjector.Factory<?> lets entries for different classes share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(BankCardAddingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankCardAddingFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface BankCardAddingFragmentSubcomponent extends AndroidInjector<BankCardAddingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankCardAddingFragment> {}
  }
}
