/*
 * Supplies MapButtonsStateRepositoryImpl to Dagger from UserPreferences; get resolves the provider
 * and builds a new repository through newInstance on every call.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;

public final class MapButtonsStateRepositoryImpl_Factory implements Factory<MapButtonsStateRepositoryImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public MapButtonsStateRepositoryImpl_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Three other factories here take a MapButtonsStateRepository provider. Whether they share one
   * instance depends on how that provider is bound, since this method never reuses one.
   */
  @Override
  public MapButtonsStateRepositoryImpl get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static MapButtonsStateRepositoryImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new MapButtonsStateRepositoryImpl_Factory(userPreferencesProvider);
  }

  public static MapButtonsStateRepositoryImpl newInstance(UserPreferences userPreferences) {
    return new MapButtonsStateRepositoryImpl(userPreferences);
  }
}
