/*
 * Builds a CourierMapUseCase around a CourierRepository obtained from the stored provider. This is
 * the same repository dependency that CourierMainUseCase_Factory resolves.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.map;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.CourierRepository;

public final class CourierMapUseCase_Factory implements Factory<CourierMapUseCase> {
  private final Provider<CourierRepository> courierRepositoryProvider;

  public CourierMapUseCase_Factory(Provider<CourierRepository> courierRepositoryProvider) {
    this.courierRepositoryProvider = courierRepositoryProvider;
  }

  @Override
  public CourierMapUseCase get() {
    // Each call builds a new use case, and the provider decides whether the repository instance is
    // shared.
    return newInstance(courierRepositoryProvider.get());
  }

  public static CourierMapUseCase_Factory create(
      Provider<CourierRepository> courierRepositoryProvider) {
    return new CourierMapUseCase_Factory(courierRepositoryProvider);
  }

  public static CourierMapUseCase newInstance(CourierRepository courierRepository) {
    return new CourierMapUseCase(courierRepository);
  }
}
