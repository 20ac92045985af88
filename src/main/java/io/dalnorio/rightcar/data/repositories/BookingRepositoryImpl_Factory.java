/*
 * Builds BookingRepositoryImpl for Dagger from four dependencies: user preferences, both
 * RestGateway and GatewayNew, and the Room database. The constructor stores the providers, and
 * they are only resolved inside get, which passes their values to newInstance and so to the
 * repository constructor. No instance is kept, so each get makes another repository.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

public final class BookingRepositoryImpl_Factory implements Factory<BookingRepositoryImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<RestGateway> restGatewayProvider;

  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public BookingRepositoryImpl_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<RestGateway> restGatewayProvider, Provider<GatewayNew> gatewayNewProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.restGatewayProvider = restGatewayProvider;
    this.gatewayNewProvider = gatewayNewProvider;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order
   * UserPreferences, RestGateway, GatewayNew, AppRoomDatabase. A failure in one means the later
   * ones are never asked.
   */
  @Override
  public BookingRepositoryImpl get() {
    return newInstance(userPreferencesProvider.get(), restGatewayProvider.get(),
        gatewayNewProvider.get(), appRoomDatabaseProvider.get());
  }

  public static BookingRepositoryImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider, Provider<RestGateway> restGatewayProvider,
      Provider<GatewayNew> gatewayNewProvider, Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new BookingRepositoryImpl_Factory(userPreferencesProvider, restGatewayProvider,
        gatewayNewProvider, appRoomDatabaseProvider);
  }

  /**
   * Needs no providers. Its four parameters follow the order of the repository constructor.
   */
  public static BookingRepositoryImpl newInstance(UserPreferences userPreferences,
      RestGateway restGateway, GatewayNew gatewayNew, AppRoomDatabase appRoomDatabase) {
    return new BookingRepositoryImpl(userPreferences, restGateway, gatewayNew, appRoomDatabase);
  }
}
