/*
 * Adapts BookingsListViewModelFactory_Factory to the BookingsListViewModelFactory.Factory
 * interface, so code holding that interface can get a view-model factory for a
 * SavedStateRegistryOwner and a flag. create forwards both arguments unchanged to the delegate's
 * get.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bookings.list;

import dagger.internal.InstanceFactory;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

public final class BookingsListViewModelFactory_Factory_Impl implements BookingsListViewModelFactory.Factory {
  private final BookingsListViewModelFactory_Factory delegateFactory;

  BookingsListViewModelFactory_Factory_Impl(BookingsListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookingsListViewModelFactory create(SavedStateRegistryOwner owner,
      boolean isEnabledCustomPayment) {
    return delegateFactory.get(owner, isEnabledCustomPayment);
  }

  /**
   * Both static creators wrap one new Impl in an InstanceFactory, so the returned provider always
   * hands back that same instance; they differ only in the Provider type returned.
   */
  public static Provider<BookingsListViewModelFactory.Factory> create(
      BookingsListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingsListViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BookingsListViewModelFactory.Factory> createFactoryProvider(
      BookingsListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingsListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
