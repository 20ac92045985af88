/*
 * Fills a RentalInvoiceDetailFragment's injected members from two providers held for the life of
 * this injector. injectMembers first passes the android injector to the shared DaggerFragment
 * routine, then sets the fragment's view-model factory. The static injectViewModelInnerFactory can
 * set that one field alone.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class RentalInvoiceDetailFragment_MembersInjector implements MembersInjector<RentalInvoiceDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalInvoiceDetailViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public RentalInvoiceDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInvoiceDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<RentalInvoiceDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInvoiceDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new RentalInvoiceDetailFragment_MembersInjector(androidInjectorProvider,
        viewModelInnerFactoryProvider);
  }

  /**
   * Each provider is asked once per call; the fragment later supplies both the invoice id and the
   * rental id when it calls create on the injected Factory.
   */
  @Override
  public void injectMembers(RentalInvoiceDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(RentalInvoiceDetailFragment instance,
      RentalInvoiceDetailViewModelFactory.Factory viewModelInnerFactory) {
    // A same-package field write, so the fragment's viewModelInnerFactory field must stay
    // non-private.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
