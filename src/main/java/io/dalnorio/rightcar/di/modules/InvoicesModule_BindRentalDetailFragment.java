/*
 * Makes RentalDetailFragment injectable: its class keys a factory in the injector map, and the
 * subcomponent that factory builds injects one fragment from the parent component's bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment;

/**
 * Registers the subcomponent that injects RentalDetailFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.class)
public abstract class InvoicesModule_BindRentalDetailFragment {
  private InvoicesModule_BindRentalDetailFragment() {}

  /**
   * Matched on the exact runtime class, so a subclass would not be found here.
   */
  @Binds
  @IntoMap
  @ClassKey(RentalDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentalDetailFragmentSubcomponent.Factory factory);

  /**
   * No modules of its own; the parent supplies every dependency.
   */
  @Subcomponent
  public interface RentalDetailFragmentSubcomponent extends AndroidInjector<RentalDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentalDetailFragment> {}
  }
}
