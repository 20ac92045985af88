/*
 * Builds CourierViewModelFactory objects around a Repository: get resolves the repository provider
 * on each call and returns a new factory each time, while newInstance takes an already resolved
 * repository and skips the provider.
 */
package io.dalnorio.rightcar.presentation.activities.courier.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.Repository;

public final class CourierViewModelFactory_Factory implements Factory<CourierViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public CourierViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourierViewModelFactory get() {
    // The repository is fetched here, per call, not when this factory is constructed.
    return new CourierViewModelFactory(repositoryProvider.get());
  }

  public static CourierViewModelFactory_Factory create(Provider<Repository> repositoryProvider) {
    return new CourierViewModelFactory_Factory(repositoryProvider);
  }

  public static CourierViewModelFactory newInstance(Repository repository) {
    return new CourierViewModelFactory(repository);
  }
}
