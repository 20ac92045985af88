/*
 * Dagger factory for CourierSubscriptionUseCase, which combines a CourierSubscriptionRepository
 * and a CourierRepository. get pulls one of each from its providers and passes them to
 * newInstance, the single place that calls the use case constructor. create only stores the
 * providers and builds nothing until get is called. CourierSubscriptionViewModelFactory_Factory
 * consumes the resulting use case through its provider.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.CourierRepository;
import io.dalnorio.rightcar.data.repositories.CourierSubscriptionRepository;

public final class CourierSubscriptionUseCase_Factory implements Factory<CourierSubscriptionUseCase> {
  private final Provider<CourierSubscriptionRepository> courierSubscriptionRepositoryProvider;

  private final Provider<CourierRepository> courierRepositoryProvider;

  public CourierSubscriptionUseCase_Factory(
      Provider<CourierSubscriptionRepository> courierSubscriptionRepositoryProvider,
      Provider<CourierRepository> courierRepositoryProvider) {
    this.courierSubscriptionRepositoryProvider = courierSubscriptionRepositoryProvider;
    this.courierRepositoryProvider = courierRepositoryProvider;
  }

  @Override
  public CourierSubscriptionUseCase get() {
    // Each get queries both providers again and builds a new use case object, because newInstance
    // always calls the constructor.
    return newInstance(courierSubscriptionRepositoryProvider.get(), courierRepositoryProvider.get());
  }

  public static CourierSubscriptionUseCase_Factory create(
      Provider<CourierSubscriptionRepository> courierSubscriptionRepositoryProvider,
      Provider<CourierRepository> courierRepositoryProvider) {
    return new CourierSubscriptionUseCase_Factory(courierSubscriptionRepositoryProvider, courierRepositoryProvider);
  }

  public static CourierSubscriptionUseCase newInstance(
      CourierSubscriptionRepository courierSubscriptionRepository,
      CourierRepository courierRepository) {
    // Argument order matches the constructor: the subscription repository first, the courier
    // repository second.
    return new CourierSubscriptionUseCase(courierSubscriptionRepository, courierRepository);
  }
}
