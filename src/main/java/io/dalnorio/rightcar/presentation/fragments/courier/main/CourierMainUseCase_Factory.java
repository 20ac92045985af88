/*
 * Builds a CourierMainUseCase around a CourierRepository taken from the stored provider. Each get
 * builds a new use case, and the provider's binding decides whether the repository is shared
 * between them.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.CourierRepository;

public final class CourierMainUseCase_Factory implements Factory<CourierMainUseCase> {
  private final Provider<CourierRepository> courierRepositoryProvider;

  public CourierMainUseCase_Factory(Provider<CourierRepository> courierRepositoryProvider) {
    this.courierRepositoryProvider = courierRepositoryProvider;
  }

  @Override
  public CourierMainUseCase get() {
    return newInstance(courierRepositoryProvider.get());
  }

  public static CourierMainUseCase_Factory create(
      Provider<CourierRepository> courierRepositoryProvider) {
    return new CourierMainUseCase_Factory(courierRepositoryProvider);
  }

  /**
   * Accepts a repository that is already resolved, for callers outside the provider graph.
   */
  public static CourierMainUseCase newInstance(CourierRepository courierRepository) {
    return new CourierMainUseCase(courierRepository);
  }
}
