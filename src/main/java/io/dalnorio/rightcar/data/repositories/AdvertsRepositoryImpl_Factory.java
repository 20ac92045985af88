/*
 * Supplies AdvertsRepositoryImpl to Dagger from an AppRoomDatabase and a RestGateway. Both
 * providers stay unresolved until get, which pulls one value from each and hands them to
 * newInstance. That method calls the constructor directly, so each get returns a fresh repository.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

public final class AdvertsRepositoryImpl_Factory implements Factory<AdvertsRepositoryImpl> {
  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  private final Provider<RestGateway> restGatewayProvider;

  public AdvertsRepositoryImpl_Factory(Provider<AppRoomDatabase> appRoomDatabaseProvider,
      Provider<RestGateway> restGatewayProvider) {
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
    this.restGatewayProvider = restGatewayProvider;
  }

  @Override
  public AdvertsRepositoryImpl get() {
    return newInstance(appRoomDatabaseProvider.get(), restGatewayProvider.get());
  }

  public static AdvertsRepositoryImpl_Factory create(
      Provider<AppRoomDatabase> appRoomDatabaseProvider,
      Provider<RestGateway> restGatewayProvider) {
    return new AdvertsRepositoryImpl_Factory(appRoomDatabaseProvider, restGatewayProvider);
  }

  /**
   * Takes ready objects and skips the providers. The argument order, database then gateway, must
   * match the repository constructor.
   */
  public static AdvertsRepositoryImpl newInstance(AppRoomDatabase appRoomDatabase,
      RestGateway restGateway) {
    return new AdvertsRepositoryImpl(appRoomDatabase, restGateway);
  }
}
