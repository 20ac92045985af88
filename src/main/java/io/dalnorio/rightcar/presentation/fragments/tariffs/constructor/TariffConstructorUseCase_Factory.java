/*
 * Builds a TariffConstructorUseCase around a GatewayNew. Each get reads the gateway provider and
 * goes through newInstance, which always calls the constructor, so every get returns a new use
 * case even when the gateway is shared.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

public final class TariffConstructorUseCase_Factory implements Factory<TariffConstructorUseCase> {
  private final Provider<GatewayNew> gatewayNewProvider;

  public TariffConstructorUseCase_Factory(Provider<GatewayNew> gatewayNewProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
  }

  @Override
  public TariffConstructorUseCase get() {
    return newInstance(gatewayNewProvider.get());
  }

  public static TariffConstructorUseCase_Factory create(Provider<GatewayNew> gatewayNewProvider) {
    return new TariffConstructorUseCase_Factory(gatewayNewProvider);
  }

  public static TariffConstructorUseCase newInstance(GatewayNew gatewayNew) {
    return new TariffConstructorUseCase(gatewayNew);
  }
}
