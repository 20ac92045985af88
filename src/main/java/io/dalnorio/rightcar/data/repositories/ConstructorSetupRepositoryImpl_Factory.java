/*
 * Supplies ConstructorSetupRepositoryImpl to Dagger from UserPreferences and a GatewayNew. get
 * resolves both providers on every call and builds a new repository through newInstance; the
 * constructor and create only store the providers.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

public final class ConstructorSetupRepositoryImpl_Factory implements Factory<ConstructorSetupRepositoryImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GatewayNew> gatewayNewProvider;

  public ConstructorSetupRepositoryImpl_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<GatewayNew> gatewayNewProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.gatewayNewProvider = gatewayNewProvider;
  }

  /**
   * The argument order is UserPreferences then GatewayNew, matching newInstance and the repository
   * constructor. A null value from either provider is passed on here without a check.
   */
  @Override
  public ConstructorSetupRepositoryImpl get() {
    return newInstance(userPreferencesProvider.get(), gatewayNewProvider.get());
  }

  public static ConstructorSetupRepositoryImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider, Provider<GatewayNew> gatewayNewProvider) {
    return new ConstructorSetupRepositoryImpl_Factory(userPreferencesProvider, gatewayNewProvider);
  }

  public static ConstructorSetupRepositoryImpl newInstance(UserPreferences userPreferences,
      GatewayNew gatewayNew) {
    return new ConstructorSetupRepositoryImpl(userPreferences, gatewayNew);
  }
}
