/*
 * Fills a RentalInvoicesListFragment's injected members from two providers held for the life of
 * this injector. injectMembers first passes the android injector to the shared DaggerFragment
 * routine, then sets the fragment's view-model factory. The static injectViewModelInnerFactory can
 * set that field alone, without an injector instance.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class RentalInvoicesListFragment_MembersInjector implements MembersInjector<RentalInvoicesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalInvoicesListViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public RentalInvoicesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInvoicesListViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<RentalInvoicesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInvoicesListViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new RentalInvoicesListFragment_MembersInjector(androidInjectorProvider,
        viewModelInnerFactoryProvider);
  }

  /**
   * Each provider is asked once per call; the fragment later supplies the rental id when it calls
   * create on the injected Factory.
   */
  @Override
  public void injectMembers(RentalInvoicesListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(RentalInvoicesListFragment instance,
      RentalInvoicesListViewModelFactory.Factory viewModelInnerFactory) {
    // A same-package field write, which only compiles while the fragment's viewModelInnerFactory
    // field is non-private.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
