/*
 * Builds FineOuterDetailViewModelFactory objects from an invoice id given at call time and a
 * RentalHistoryRepository taken from a provider. get resolves the repository and passes both to
 * newInstance, which calls the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository;

public final class FineOuterDetailViewModelFactory_Factory {
  private final Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider;

  public FineOuterDetailViewModelFactory_Factory(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    this.rentalHistoryRepositoryProvider = rentalHistoryRepositoryProvider;
  }

  /**
   * The provider is asked on every call; get(12L) returns new FineOuterDetailViewModelFactory(12L,
   * repository).
   */
  public FineOuterDetailViewModelFactory get(long invoiceId) {
    return newInstance(invoiceId, rentalHistoryRepositoryProvider.get());
  }

  public static FineOuterDetailViewModelFactory_Factory create(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    return new FineOuterDetailViewModelFactory_Factory(rentalHistoryRepositoryProvider);
  }

  public static FineOuterDetailViewModelFactory newInstance(long invoiceId,
      RentalHistoryRepository rentalHistoryRepository) {
    return new FineOuterDetailViewModelFactory(invoiceId, rentalHistoryRepository);
  }
}
