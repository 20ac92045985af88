/*
 * Adapts the delegate factory to the RentalInvoicesListViewModelFactory.Factory interface, so
 * callers pass only a rental id. The two static methods each wrap one new instance in a provider
 * that returns that same instance on every get. They differ only in which Provider type they
 * return.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RentalInvoicesListViewModelFactory_Factory_Impl implements RentalInvoicesListViewModelFactory.Factory {
  private final RentalInvoicesListViewModelFactory_Factory delegateFactory;

  RentalInvoicesListViewModelFactory_Factory_Impl(
      RentalInvoicesListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RentalInvoicesListViewModelFactory create(long rentalId) {
    // Nothing is cached here: each call returns what the delegate builds for that id, so two calls
    // with the same id ask the delegate twice.
    return delegateFactory.get(rentalId);
  }

  public static Provider<RentalInvoicesListViewModelFactory.Factory> create(
      RentalInvoicesListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new RentalInvoicesListViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RentalInvoicesListViewModelFactory.Factory> createFactoryProvider(
      RentalInvoicesListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new RentalInvoicesListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
