/*
 * Builds a CourierMapViewModelFactory from a CourierMapObjectsBundle given per call and a
 * CourierMapUseCase taken from a provider. It does not implement Factory because get needs that
 * runtime argument, so callers reach it through CourierMapViewModelFactory_Factory_Impl.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.map;

import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.models.bundles.CourierMapObjectsBundle;

public final class CourierMapViewModelFactory_Factory {
  private final Provider<CourierMapUseCase> useCaseProvider;

  public CourierMapViewModelFactory_Factory(Provider<CourierMapUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public CourierMapViewModelFactory get(CourierMapObjectsBundle courierMapObjectsBundle) {
    // The use case provider is read on every call, while the bundle comes from the caller; the
    // bundle is passed first to match the constructor.
    return newInstance(courierMapObjectsBundle, useCaseProvider.get());
  }

  public static CourierMapViewModelFactory_Factory create(
      Provider<CourierMapUseCase> useCaseProvider) {
    return new CourierMapViewModelFactory_Factory(useCaseProvider);
  }

  public static CourierMapViewModelFactory newInstance(
      CourierMapObjectsBundle courierMapObjectsBundle, CourierMapUseCase useCase) {
    return new CourierMapViewModelFactory(courierMapObjectsBundle, useCase);
  }
}
