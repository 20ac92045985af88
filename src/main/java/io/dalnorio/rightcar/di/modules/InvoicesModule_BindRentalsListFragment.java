/*
 * Hooks RentalsListFragment into member injection: a factory keyed by its class builds a
 * subcomponent for each instance, and its inject sets the fragment's fields from the parent
 * component.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment;

/**
 * Registers the subcomponent that injects RentalsListFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.class)
public abstract class InvoicesModule_BindRentalsListFragment {
  private InvoicesModule_BindRentalsListFragment() {}

  /**
   * Reusing this key in one component fails the build as a duplicate entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RentalsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentalsListFragmentSubcomponent.Factory factory);

  /**
   * Holds no modules; every binding comes from the enclosing component.
   */
  @Subcomponent
  public interface RentalsListFragmentSubcomponent extends AndroidInjector<RentalsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentalsListFragment> {}
  }
}
