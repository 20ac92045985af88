/*
 * Builds a QrCodeScannerViewModelFactory around a GatewayNew pulled from the stored provider. get
 * builds a new view-model factory on every call. Whether the GatewayNew is shared depends on how
 * its provider is bound.
 */
package io.dalnorio.rightcar.presentation.fragments.camera.scannerQR;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

public final class QrCodeScannerViewModelFactory_Factory implements Factory<QrCodeScannerViewModelFactory> {
  private final Provider<GatewayNew> gatewayNewProvider;

  public QrCodeScannerViewModelFactory_Factory(Provider<GatewayNew> gatewayNewProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
  }

  @Override
  public QrCodeScannerViewModelFactory get() {
    return newInstance(gatewayNewProvider.get());
  }

  public static QrCodeScannerViewModelFactory_Factory create(Provider<GatewayNew> gatewayNewProvider) {
    return new QrCodeScannerViewModelFactory_Factory(gatewayNewProvider);
  }

  /**
   * Takes an existing GatewayNew for callers that already have one, which skips the provider.
   */
  public static QrCodeScannerViewModelFactory newInstance(GatewayNew gatewayNew) {
    return new QrCodeScannerViewModelFactory(gatewayNew);
  }
}
