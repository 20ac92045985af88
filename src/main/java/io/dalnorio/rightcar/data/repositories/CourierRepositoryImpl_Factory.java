/*
 * Supplies CourierRepositoryImpl to Dagger from a RestGateway and UserPreferences. Resolution
 * waits until get, which pulls both values and passes them to newInstance, so each call returns a
 * separate repository.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

public final class CourierRepositoryImpl_Factory implements Factory<CourierRepositoryImpl> {
  private final Provider<RestGateway> restGatewayProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public CourierRepositoryImpl_Factory(Provider<RestGateway> restGatewayProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.restGatewayProvider = restGatewayProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CourierRepositoryImpl get() {
    return newInstance(restGatewayProvider.get(), userPreferencesProvider.get());
  }

  public static CourierRepositoryImpl_Factory create(Provider<RestGateway> restGatewayProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new CourierRepositoryImpl_Factory(restGatewayProvider, userPreferencesProvider);
  }

  /**
   * Builds the repository from ready objects, gateway first and then preferences, as in the
   * constructor. If one shared instance is wanted, it has to come from whoever uses this factory.
   */
  public static CourierRepositoryImpl newInstance(RestGateway restGateway,
      UserPreferences userPreferences) {
    return new CourierRepositoryImpl(restGateway, userPreferences);
  }
}
