/*
 * Builds BoShHistoryViewModelFactory objects from two repositories, a general Repository and a
 * RentalFlowsRepository. get resolves both providers on each call and passes them to a new
 * factory, repository first. create wraps the two providers in a new instance of this class.
 * newInstance skips providers and takes both repositories already resolved.
 */
package io.dalnorio.rightcar.presentation.activities.history.bosh_history;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository;
import io.dalnorio.rightcar.data.repositories.Repository;

public final class BoShHistoryViewModelFactory_Factory implements Factory<BoShHistoryViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider;

  public BoShHistoryViewModelFactory_Factory(Provider<Repository> repositoryProvider,
      Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rentalFlowsRepositoryProvider = rentalFlowsRepositoryProvider;
  }

  @Override
  public BoShHistoryViewModelFactory get() {
    // Both repositories are fetched at this point, so each call to get may see different
    // repository objects if the providers are not bound to a single instance.
    return new BoShHistoryViewModelFactory(repositoryProvider.get(), rentalFlowsRepositoryProvider.get());
  }

  public static BoShHistoryViewModelFactory_Factory create(Provider<Repository> repositoryProvider,
      Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider) {
    return new BoShHistoryViewModelFactory_Factory(repositoryProvider, rentalFlowsRepositoryProvider);
  }

  /**
   * The argument order matches the BoShHistoryViewModelFactory constructor: Repository first, then
   * RentalFlowsRepository.
   */
  public static BoShHistoryViewModelFactory newInstance(Repository repository,
      RentalFlowsRepository rentalFlowsRepository) {
    return new BoShHistoryViewModelFactory(repository, rentalFlowsRepository);
  }
}
