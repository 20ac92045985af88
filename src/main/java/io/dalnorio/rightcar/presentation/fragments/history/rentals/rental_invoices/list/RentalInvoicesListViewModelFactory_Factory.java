/*
 * Builds RentalInvoicesListViewModelFactory objects from a rental id given at call time and a
 * RentalHistoryRepository taken from a provider. get resolves the repository and passes both to
 * newInstance, which calls the constructor; newInstance can also be called directly with a
 * repository in hand.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository;

public final class RentalInvoicesListViewModelFactory_Factory {
  private final Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider;

  public RentalInvoicesListViewModelFactory_Factory(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    this.rentalHistoryRepositoryProvider = rentalHistoryRepositoryProvider;
  }

  /**
   * The provider is asked on every call; get(15L) returns new
   * RentalInvoicesListViewModelFactory(15L, repository).
   */
  public RentalInvoicesListViewModelFactory get(long rentalId) {
    return newInstance(rentalId, rentalHistoryRepositoryProvider.get());
  }

  public static RentalInvoicesListViewModelFactory_Factory create(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    return new RentalInvoicesListViewModelFactory_Factory(rentalHistoryRepositoryProvider);
  }

  public static RentalInvoicesListViewModelFactory newInstance(long rentalId,
      RentalHistoryRepository rentalHistoryRepository) {
    return new RentalInvoicesListViewModelFactory(rentalId, rentalHistoryRepository);
  }
}
