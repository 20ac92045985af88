/*
 * Enables injection of RentalInvoiceDetailFragment: a factory filed under its class creates a
 * subcomponent per instance, whose inject call fills the fragment's members from the enclosing
 * component.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment;

/**
 * Registers the subcomponent that injects RentalInvoiceDetailFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.class)
public abstract class InvoicesModule_BindRentalInvoiceDetailFragment {
  /**
   * Private because this binding-only module needs no instance.
   */
  private InvoicesModule_BindRentalInvoiceDetailFragment() {}

  /**
   * A duplicate binding of this key within one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(RentalInvoiceDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentalInvoiceDetailFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules, so only parent bindings reach the fragment.
   */
  @Subcomponent
  public interface RentalInvoiceDetailFragmentSubcomponent extends AndroidInjector<RentalInvoiceDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentalInvoiceDetailFragment> {}
  }
}
