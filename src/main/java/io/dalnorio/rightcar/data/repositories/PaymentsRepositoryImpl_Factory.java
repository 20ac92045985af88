/*
 * Supplies PaymentsRepositoryImpl to Dagger from an Android Context and a GatewayNew. Both
 * providers are kept until get, which asks the Context provider first and then the gateway. Each
 * call builds a new repository through newInstance.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import android.content.Context;

public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GatewayNew> gatewayNewProvider;

  public PaymentsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<GatewayNew> gatewayNewProvider) {
    this.contextProvider = contextProvider;
    this.gatewayNewProvider = gatewayNewProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    return newInstance(contextProvider.get(), gatewayNewProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<GatewayNew> gatewayNewProvider) {
    return new PaymentsRepositoryImpl_Factory(contextProvider, gatewayNewProvider);
  }

  /**
   * Which Context arrives depends on the binding behind contextProvider; this method forwards
   * whatever it is given.
   */
  public static PaymentsRepositoryImpl newInstance(Context context, GatewayNew gatewayNew) {
    return new PaymentsRepositoryImpl(context, gatewayNew);
  }
}
