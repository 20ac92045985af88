/*
 * Builds RentalHistoryRepositoryImpl objects for Dagger from four injected providers: a REST
 * gateway, a second gateway, a documents gateway and the Room database. The constructor and
 * create() only store the providers. Each get() call pulls one value from every provider in a
 * fixed order and passes them to newInstance, which calls the repository constructor. Whether
 * those dependencies are fresh or shared depends on the providers passed in, not on this class.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

public final class RentalHistoryRepositoryImpl_Factory implements Factory<RentalHistoryRepositoryImpl> {
  private final Provider<RestGateway> gatewayProvider;

  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<DocumentsGateway> documentsGatewayProvider;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public RentalHistoryRepositoryImpl_Factory(Provider<RestGateway> gatewayProvider,
      Provider<GatewayNew> gatewayNewProvider,
      Provider<DocumentsGateway> documentsGatewayProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.gatewayProvider = gatewayProvider;
    this.gatewayNewProvider = gatewayNewProvider;
    this.documentsGatewayProvider = documentsGatewayProvider;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public RentalHistoryRepositoryImpl get() {
    // Nothing here caches the result, so every call returns a new repository. The provider calls
    // run left to right, so if building an earlier dependency fails, the later ones are never
    // requested.
    return newInstance(gatewayProvider.get(), gatewayNewProvider.get(), documentsGatewayProvider.get(), appRoomDatabaseProvider.get());
  }

  public static RentalHistoryRepositoryImpl_Factory create(Provider<RestGateway> gatewayProvider,
      Provider<GatewayNew> gatewayNewProvider, Provider<DocumentsGateway> documentsGatewayProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new RentalHistoryRepositoryImpl_Factory(gatewayProvider, gatewayNewProvider, documentsGatewayProvider, appRoomDatabaseProvider);
  }

  /**
   * Builds the repository straight from dependencies that are already resolved, skipping the
   * providers; get() funnels through here too.
   */
  public static RentalHistoryRepositoryImpl newInstance(RestGateway gateway, GatewayNew gatewayNew,
      DocumentsGateway documentsGateway, AppRoomDatabase appRoomDatabase) {
    return new RentalHistoryRepositoryImpl(gateway, gatewayNew, documentsGateway, appRoomDatabase);
  }
}
