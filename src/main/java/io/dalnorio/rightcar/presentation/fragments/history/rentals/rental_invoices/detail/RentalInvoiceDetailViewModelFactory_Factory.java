/*
 * Builds RentalInvoiceDetailViewModelFactory objects from an invoice id and a rental id given at
 * call time plus a RentalHistoryRepository taken from a provider. get resolves the repository and
 * passes all three to newInstance, which calls the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository;

public final class RentalInvoiceDetailViewModelFactory_Factory {
  private final Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider;

  public RentalInvoiceDetailViewModelFactory_Factory(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    this.rentalHistoryRepositoryProvider = rentalHistoryRepositoryProvider;
  }

  /**
   * Both ids are long, so swapping them still compiles; get(4L, 9L) yields new
   * RentalInvoiceDetailViewModelFactory(4L, 9L, repository) with the invoice id first.
   */
  public RentalInvoiceDetailViewModelFactory get(long invoiceId, long rentalId) {
    return newInstance(invoiceId, rentalId, rentalHistoryRepositoryProvider.get());
  }

  public static RentalInvoiceDetailViewModelFactory_Factory create(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    return new RentalInvoiceDetailViewModelFactory_Factory(rentalHistoryRepositoryProvider);
  }

  public static RentalInvoiceDetailViewModelFactory newInstance(long invoiceId, long rentalId,
      RentalHistoryRepository rentalHistoryRepository) {
    return new RentalInvoiceDetailViewModelFactory(invoiceId, rentalId, rentalHistoryRepository);
  }
}
