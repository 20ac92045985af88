/*
 * Builds ProfileRepositoryImpl for Dagger from seven dependencies: RestGateway and GatewayNew,
 * user preferences, the Room database, and three other repositories for rental flows, map button
 * state and push. The constructor and create only store the providers. get resolves all seven on
 * each call and forwards them to newInstance, which runs the repository constructor, so no
 * instance is reused. The three repository inputs come through their own providers, so building a
 * profile repository may in turn build those repositories, depending on how the providers are
 * bound.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<RestGateway> restGatewayProvider;

  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  /**
   * This is the first of three repository-typed providers. Together with the two that follow, it
   * ties this repository to other repositories as well as to the gateways, preferences and
   * database.
   */
  private final Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider;

  private final Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public ProfileRepositoryImpl_Factory(Provider<RestGateway> restGatewayProvider,
      Provider<GatewayNew> gatewayNewProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider,
      Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider,
      Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.restGatewayProvider = restGatewayProvider;
    this.gatewayNewProvider = gatewayNewProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
    this.rentalFlowsRepositoryProvider = rentalFlowsRepositoryProvider;
    this.mapButtonsStateRepositoryProvider = mapButtonsStateRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in field order from
   * RestGateway to PushRepository. If, for example, the fifth one throws, the sixth and seventh
   * are never asked and no repository is built.
   */
  @Override
  public ProfileRepositoryImpl get() {
    return newInstance(restGatewayProvider.get(), gatewayNewProvider.get(),
        userPreferencesProvider.get(), appRoomDatabaseProvider.get(),
        rentalFlowsRepositoryProvider.get(), mapButtonsStateRepositoryProvider.get(),
        pushRepositoryProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<RestGateway> restGatewayProvider,
      Provider<GatewayNew> gatewayNewProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider,
      Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider,
      Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new ProfileRepositoryImpl_Factory(restGatewayProvider, gatewayNewProvider,
        userPreferencesProvider, appRoomDatabaseProvider, rentalFlowsRepositoryProvider,
        mapButtonsStateRepositoryProvider, pushRepositoryProvider);
  }

  /**
   * The parameter order must match both the seven-argument repository constructor and the call in
   * get.
   */
  public static ProfileRepositoryImpl newInstance(RestGateway restGateway, GatewayNew gatewayNew,
      UserPreferences userPreferences, AppRoomDatabase appRoomDatabase,
      RentalFlowsRepository rentalFlowsRepository,
      MapButtonsStateRepository mapButtonsStateRepository, PushRepository pushRepository) {
    return new ProfileRepositoryImpl(restGateway, gatewayNew, userPreferences, appRoomDatabase,
        rentalFlowsRepository, mapButtonsStateRepository, pushRepository);
  }
}
