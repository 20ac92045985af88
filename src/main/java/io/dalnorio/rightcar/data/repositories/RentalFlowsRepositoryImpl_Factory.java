/*
 * Supplies RentalFlowsRepositoryImpl to Dagger from UserPreferences alone; get resolves the
 * provider and builds a new repository through newInstance on each call.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;

public final class RentalFlowsRepositoryImpl_Factory implements Factory<RentalFlowsRepositoryImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public RentalFlowsRepositoryImpl_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RentalFlowsRepositoryImpl get() {
    return newInstance(userPreferencesProvider.get());
  }

  /**
   * Same as the constructor. The preferences provider is read only when get runs, not when the
   * factory is made.
   */
  public static RentalFlowsRepositoryImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new RentalFlowsRepositoryImpl_Factory(userPreferencesProvider);
  }

  public static RentalFlowsRepositoryImpl newInstance(UserPreferences userPreferences) {
    return new RentalFlowsRepositoryImpl(userPreferences);
  }
}
