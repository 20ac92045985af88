/*
 * Makes RentalInvoicesListFragment injectable: the injector map holds a factory under its class,
 * and each subcomponent it creates injects one fragment using the parent graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment;

/**
 * Registers the subcomponent that injects RentalInvoicesListFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.class)
public abstract class InvoicesModule_BindRentalInvoicesListFragment {
  private InvoicesModule_BindRentalInvoicesListFragment() {}

  /**
   * Lookup is by exact class; this key may appear only once per component.
   */
  @Binds
  @IntoMap
  @ClassKey(RentalInvoicesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentalInvoicesListFragmentSubcomponent.Factory factory);

  /**
   * Adds no modules, so the fragment sees only parent-provided types.
   */
  @Subcomponent
  public interface RentalInvoicesListFragmentSubcomponent extends AndroidInjector<RentalInvoicesListFragment> {
    /**
     * create(fragment) yields the subcomponent for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentalInvoicesListFragment> {}
  }
}
