/*
 * Builds ConstructorRentalRepositoryImpl for Dagger from a GatewayNew, UserPreferences and a
 * MapButtonsStateRepository. The three providers are held until get, which resolves each once per
 * call and forwards the values to newInstance. That method runs the repository constructor, so
 * nothing is cached and each get makes a new object.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

public final class ConstructorRentalRepositoryImpl_Factory implements Factory<ConstructorRentalRepositoryImpl> {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider;

  public ConstructorRentalRepositoryImpl_Factory(Provider<GatewayNew> gatewayNewProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.mapButtonsStateRepositoryProvider = mapButtonsStateRepositoryProvider;
  }

  /**
   * The providers are asked in the order GatewayNew, UserPreferences, MapButtonsStateRepository.
   * When one throws, the rest are not asked and no repository is built.
   */
  @Override
  public ConstructorRentalRepositoryImpl get() {
    return newInstance(gatewayNewProvider.get(), userPreferencesProvider.get(),
        mapButtonsStateRepositoryProvider.get());
  }

  public static ConstructorRentalRepositoryImpl_Factory create(
      Provider<GatewayNew> gatewayNewProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider) {
    return new ConstructorRentalRepositoryImpl_Factory(gatewayNewProvider, userPreferencesProvider,
        mapButtonsStateRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers. Keep its parameters in the same order as the
   * constructor it calls.
   */
  public static ConstructorRentalRepositoryImpl newInstance(GatewayNew gatewayNew,
      UserPreferences userPreferences, MapButtonsStateRepository mapButtonsStateRepository) {
    return new ConstructorRentalRepositoryImpl(gatewayNew, userPreferences,
        mapButtonsStateRepository);
  }
}
