/*
 * Builds CourierDataEditViewModelFactory objects from a bundle that the caller passes at call
 * time, plus a CourierRepository drawn from the injected provider. It implements no Dagger Factory
 * interface, because get needs the bundle argument. CourierDataEditViewModelFactory_Factory_Impl
 * exposes it behind CourierDataEditViewModelFactory.Factory.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.object_edit;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.CourierRepository;
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundleSealed;

public final class CourierDataEditViewModelFactory_Factory {
  private final Provider<CourierRepository> courierRepositoryProvider;

  public CourierDataEditViewModelFactory_Factory(
      Provider<CourierRepository> courierRepositoryProvider) {
    this.courierRepositoryProvider = courierRepositoryProvider;
  }

  public CourierDataEditViewModelFactory get(CourierObjectChangeBundleSealed bundle) {
    // The repository provider is queried on every call, so each view-model factory gets whatever
    // repository the provider returns at that moment.
    return newInstance(bundle, courierRepositoryProvider.get());
  }

  public static CourierDataEditViewModelFactory_Factory create(
      Provider<CourierRepository> courierRepositoryProvider) {
    return new CourierDataEditViewModelFactory_Factory(courierRepositoryProvider);
  }

  public static CourierDataEditViewModelFactory newInstance(
      CourierObjectChangeBundleSealed bundle, CourierRepository courierRepository) {
    return new CourierDataEditViewModelFactory(bundle, courierRepository);
  }
}
