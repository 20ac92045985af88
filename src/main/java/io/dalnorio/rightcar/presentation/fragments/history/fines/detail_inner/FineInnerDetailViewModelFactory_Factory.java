/*
 * Builds FineInnerDetailViewModelFactory objects by pairing an invoice id given at call time with
 * a RentalHistoryRepository taken from a provider. get resolves the repository and hands both to
 * newInstance, which calls the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository;

public final class FineInnerDetailViewModelFactory_Factory {
  private final Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider;

  public FineInnerDetailViewModelFactory_Factory(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    this.rentalHistoryRepositoryProvider = rentalHistoryRepositoryProvider;
  }

  /**
   * The provider is asked on every call, so get(7L) fetches a repository and returns new
   * FineInnerDetailViewModelFactory(7L, repository).
   */
  public FineInnerDetailViewModelFactory get(long invoiceId) {
    return newInstance(invoiceId, rentalHistoryRepositoryProvider.get());
  }

  public static FineInnerDetailViewModelFactory_Factory create(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    return new FineInnerDetailViewModelFactory_Factory(rentalHistoryRepositoryProvider);
  }

  public static FineInnerDetailViewModelFactory newInstance(long invoiceId,
      RentalHistoryRepository rentalHistoryRepository) {
    return new FineInnerDetailViewModelFactory(invoiceId, rentalHistoryRepository);
  }
}
