/*
 * Builds AdditionalInfoLoadingRepositoryImpl for Dagger from a GatewayNew and a
 * MapButtonsStateRepository. The constructor only stores the two providers. get resolves them and
 * passes the results to newInstance, which calls the repository constructor, so every get call
 * yields a new repository.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

public final class AdditionalInfoLoadingRepositoryImpl_Factory implements Factory<AdditionalInfoLoadingRepositoryImpl> {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider;

  public AdditionalInfoLoadingRepositoryImpl_Factory(Provider<GatewayNew> gatewayNewProvider,
      Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.mapButtonsStateRepositoryProvider = mapButtonsStateRepositoryProvider;
  }

  /**
   * The providers are asked in argument order, GatewayNew first. If either throws, no repository
   * is made, and a null result is passed on without a check.
   */
  @Override
  public AdditionalInfoLoadingRepositoryImpl get() {
    return newInstance(gatewayNewProvider.get(), mapButtonsStateRepositoryProvider.get());
  }

  public static AdditionalInfoLoadingRepositoryImpl_Factory create(
      Provider<GatewayNew> gatewayNewProvider,
      Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider) {
    return new AdditionalInfoLoadingRepositoryImpl_Factory(gatewayNewProvider,
        mapButtonsStateRepositoryProvider);
  }

  public static AdditionalInfoLoadingRepositoryImpl newInstance(GatewayNew gatewayNew,
      MapButtonsStateRepository mapButtonsStateRepository) {
    return new AdditionalInfoLoadingRepositoryImpl(gatewayNew, mapButtonsStateRepository);
  }
}
