/*
 * Dagger factory that builds a CourierSubscriptionViewModelFactory around a
 * CourierSubscriptionUseCase taken from its provider. It is the last link in the chain from the
 * two repositories to the fragments that receive viewModelFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourierSubscriptionViewModelFactory_Factory implements Factory<CourierSubscriptionViewModelFactory> {
  private final Provider<CourierSubscriptionUseCase> useCaseProvider;

  public CourierSubscriptionViewModelFactory_Factory(Provider<CourierSubscriptionUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CourierSubscriptionViewModelFactory get() {
    // Builds a new view-model factory per call, each wrapping whatever use case the provider
    // returns then.
    return newInstance(useCaseProvider.get());
  }

  public static CourierSubscriptionViewModelFactory_Factory create(
      Provider<CourierSubscriptionUseCase> useCaseProvider) {
    return new CourierSubscriptionViewModelFactory_Factory(useCaseProvider);
  }

  public static CourierSubscriptionViewModelFactory newInstance(CourierSubscriptionUseCase useCase) {
    return new CourierSubscriptionViewModelFactory(useCase);
  }
}
