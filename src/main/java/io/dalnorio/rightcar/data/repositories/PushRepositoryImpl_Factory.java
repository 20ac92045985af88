/*
 * Supplies PushRepositoryImpl to Dagger from an Android Context, UserPreferences and a GatewayNew.
 * get resolves the three providers in that order on each call and hands the values to newInstance,
 * which constructs a new repository every time. ProfileRepositoryImpl_Factory takes a
 * PushRepository provider, so, depending on bindings, this factory may be where that value comes
 * from.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import android.content.Context;

public final class PushRepositoryImpl_Factory implements Factory<PushRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GatewayNew> gatewayNewProvider;

  public PushRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<GatewayNew> gatewayNewProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.gatewayNewProvider = gatewayNewProvider;
  }

  @Override
  public PushRepositoryImpl get() {
    return newInstance(contextProvider.get(), userPreferencesProvider.get(),
        gatewayNewProvider.get());
  }

  public static PushRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<GatewayNew> gatewayNewProvider) {
    return new PushRepositoryImpl_Factory(contextProvider, userPreferencesProvider,
        gatewayNewProvider);
  }

  /**
   * Takes ready objects in constructor order; nothing is checked or cached here.
   */
  public static PushRepositoryImpl newInstance(Context context, UserPreferences userPreferences,
      GatewayNew gatewayNew) {
    return new PushRepositoryImpl(context, userPreferences, gatewayNew);
  }
}
