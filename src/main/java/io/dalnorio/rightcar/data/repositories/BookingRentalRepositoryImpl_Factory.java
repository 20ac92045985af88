/*
 * Supplies BookingRentalRepositoryImpl to Dagger from a single RestGateway provider; get resolves
 * it each time and builds a new repository through newInstance.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

public final class BookingRentalRepositoryImpl_Factory implements Factory<BookingRentalRepositoryImpl> {
  private final Provider<RestGateway> restGatewayProvider;

  public BookingRentalRepositoryImpl_Factory(Provider<RestGateway> restGatewayProvider) {
    this.restGatewayProvider = restGatewayProvider;
  }

  @Override
  public BookingRentalRepositoryImpl get() {
    return newInstance(restGatewayProvider.get());
  }

  /**
   * Same as the constructor. The factory can be created before any RestGateway exists, because the
   * provider is only read inside get.
   */
  public static BookingRentalRepositoryImpl_Factory create(
      Provider<RestGateway> restGatewayProvider) {
    return new BookingRentalRepositoryImpl_Factory(restGatewayProvider);
  }

  public static BookingRentalRepositoryImpl newInstance(RestGateway restGateway) {
    return new BookingRentalRepositoryImpl(restGateway);
  }
}
