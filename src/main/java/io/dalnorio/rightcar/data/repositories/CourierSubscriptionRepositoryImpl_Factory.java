/*
 * Supplies CourierSubscriptionRepositoryImpl to Dagger from one RestGateway provider; get resolves
 * it and builds a new repository each time.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

public final class CourierSubscriptionRepositoryImpl_Factory implements Factory<CourierSubscriptionRepositoryImpl> {
  private final Provider<RestGateway> restGatewayProvider;

  public CourierSubscriptionRepositoryImpl_Factory(Provider<RestGateway> restGatewayProvider) {
    this.restGatewayProvider = restGatewayProvider;
  }

  @Override
  public CourierSubscriptionRepositoryImpl get() {
    return newInstance(restGatewayProvider.get());
  }

  /**
   * Same as the constructor. The RestGateway provider is not called until get, so creating the
   * factory does not touch the gateway.
   */
  public static CourierSubscriptionRepositoryImpl_Factory create(
      Provider<RestGateway> restGatewayProvider) {
    return new CourierSubscriptionRepositoryImpl_Factory(restGatewayProvider);
  }

  public static CourierSubscriptionRepositoryImpl newInstance(RestGateway restGateway) {
    return new CourierSubscriptionRepositoryImpl(restGateway);
  }
}
