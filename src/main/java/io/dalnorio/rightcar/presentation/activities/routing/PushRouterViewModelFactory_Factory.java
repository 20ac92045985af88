/*
 * Builds PushRouterViewModelFactory objects whose only dependency is the rental-flows repository.
 * get reads the provider and hands the value to newInstance, which calls the constructor; create
 * wraps the provider so a component can keep this factory.
 */
package io.dalnorio.rightcar.presentation.activities.routing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository;

public final class PushRouterViewModelFactory_Factory implements Factory<PushRouterViewModelFactory> {
  private final Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider;

  public PushRouterViewModelFactory_Factory(
      Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider) {
    this.rentalFlowsRepositoryProvider = rentalFlowsRepositoryProvider;
  }

  @Override
  public PushRouterViewModelFactory get() {
    // A new factory is constructed on every call; only the repository may be shared, depending on
    // its provider's scope.
    return newInstance(rentalFlowsRepositoryProvider.get());
  }

  public static PushRouterViewModelFactory_Factory create(
      Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider) {
    return new PushRouterViewModelFactory_Factory(rentalFlowsRepositoryProvider);
  }

  public static PushRouterViewModelFactory newInstance(RentalFlowsRepository rentalFlowsRepository) {
    return new PushRouterViewModelFactory(rentalFlowsRepository);
  }
}
