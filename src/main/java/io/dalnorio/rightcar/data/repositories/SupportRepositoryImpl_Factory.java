/*
 * Supplies SupportRepositoryImpl objects to Dagger from a single GatewayNew provider: get()
 * resolves the gateway, and newInstance passes it to the repository constructor.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
  private final Provider<GatewayNew> gatewayNewProvider;

  public SupportRepositoryImpl_Factory(Provider<GatewayNew> gatewayNewProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    // Each call builds a separate repository; any sharing of the gateway comes from how its
    // provider behaves.
    return newInstance(gatewayNewProvider.get());
  }

  public static SupportRepositoryImpl_Factory create(Provider<GatewayNew> gatewayNewProvider) {
    return new SupportRepositoryImpl_Factory(gatewayNewProvider);
  }

  public static SupportRepositoryImpl newInstance(GatewayNew gatewayNew) {
    return new SupportRepositoryImpl(gatewayNew);
  }
}
