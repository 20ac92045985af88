/*
 * Adapts RentalInvoiceDetailViewModelFactory_Factory to the
 * RentalInvoiceDetailViewModelFactory.Factory interface, so a caller passes only the two ids. The
 * two static methods wrap one new adapter in an InstanceFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RentalInvoiceDetailViewModelFactory_Factory_Impl implements RentalInvoiceDetailViewModelFactory.Factory {
  private final RentalInvoiceDetailViewModelFactory_Factory delegateFactory;

  RentalInvoiceDetailViewModelFactory_Factory_Impl(
      RentalInvoiceDetailViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Keeps the invoice-then-rental order: create(4L, 9L) becomes delegateFactory.get(4L, 9L), which
   * adds the repository.
   */
  @Override
  public RentalInvoiceDetailViewModelFactory create(long invoiceId, long rentalId) {
    return delegateFactory.get(invoiceId, rentalId);
  }

  /**
   * InstanceFactory returns this same adapter from each get; this method and createFactoryProvider
   * differ only in their Provider return type.
   */
  public static Provider<RentalInvoiceDetailViewModelFactory.Factory> create(
      RentalInvoiceDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new RentalInvoiceDetailViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RentalInvoiceDetailViewModelFactory.Factory> createFactoryProvider(
      RentalInvoiceDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new RentalInvoiceDetailViewModelFactory_Factory_Impl(delegateFactory));
  }
}
