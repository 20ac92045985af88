/*
 * Builds RentalDetailViewModelFactory objects from a rental id given at call time and a
 * RentalHistoryRepository taken from a provider. get resolves the repository and passes both to
 * newInstance, which calls the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository;

public final class RentalDetailViewModelFactory_Factory {
  private final Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider;

  public RentalDetailViewModelFactory_Factory(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    this.rentalHistoryRepositoryProvider = rentalHistoryRepositoryProvider;
  }

  /**
   * The provider is asked on every call; get(15L) returns new RentalDetailViewModelFactory(15L,
   * repository).
   */
  public RentalDetailViewModelFactory get(long rentalId) {
    return newInstance(rentalId, rentalHistoryRepositoryProvider.get());
  }

  public static RentalDetailViewModelFactory_Factory create(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    return new RentalDetailViewModelFactory_Factory(rentalHistoryRepositoryProvider);
  }

  public static RentalDetailViewModelFactory newInstance(long rentalId,
      RentalHistoryRepository rentalHistoryRepository) {
    return new RentalDetailViewModelFactory(rentalId, rentalHistoryRepository);
  }
}
