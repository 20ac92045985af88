/*
 * Sets the injectable fields of a BookingsListFragment. Each injectMembers call takes the
 * dispatching Android injector and a BookingsListViewModelFactory.Factory from the stored
 * providers. The fragment receives that Factory instead of a view-model factory, since
 * BookingsListViewModelFactory needs a SavedStateRegistryOwner and an isEnabledCustomPayment flag
 * that only the caller of Factory.create can supply.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bookings.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class BookingsListFragment_MembersInjector implements MembersInjector<BookingsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingsListViewModelFactory.Factory> viewModelFactoryInnerProvider;

  public BookingsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingsListViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
  }

  public static MembersInjector<BookingsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingsListViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    return new BookingsListFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryInnerProvider);
  }

  @Override
  public void injectMembers(BookingsListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs only after the Android injector was set without a throw.
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
  }

  /**
   * Stores the factory as passed; no view-model factory is built until Factory.create is called
   * with an owner and a flag.
   */
  public static void injectViewModelFactoryInner(BookingsListFragment instance,
      BookingsListViewModelFactory.Factory viewModelFactoryInner) {
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }
}
