/*
 * Supplies NotificationRepositoryImpl to Dagger from a RestGateway and an AppRoomDatabase. The
 * provider named gatewayProvider holds the RestGateway. get resolves it before the database and
 * passes both to newInstance, so every call constructs a new repository.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<RestGateway> gatewayProvider;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public NotificationRepositoryImpl_Factory(Provider<RestGateway> gatewayProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.gatewayProvider = gatewayProvider;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return newInstance(gatewayProvider.get(), appRoomDatabaseProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(Provider<RestGateway> gatewayProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new NotificationRepositoryImpl_Factory(gatewayProvider, appRoomDatabaseProvider);
  }

  /**
   * Accepts ready objects, gateway first and then database, matching the repository constructor.
   * No argument is checked for null here.
   */
  public static NotificationRepositoryImpl newInstance(RestGateway gateway,
      AppRoomDatabase appRoomDatabase) {
    return new NotificationRepositoryImpl(gateway, appRoomDatabase);
  }
}
