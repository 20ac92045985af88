/*
 * Injects a QR scanner fragment in two steps. It first sets the DispatchingAndroidInjector through
 * the DaggerFragment base injector, then sets the fragment's own QrCodeScannerViewModelFactory
 * field. Both providers are kept from construction and are read only inside injectMembers.
 */
package io.dalnorio.rightcar.presentation.fragments.camera.scannerQR;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class QrCodeScannerFragment_MembersInjector implements MembersInjector<QrCodeScannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<QrCodeScannerViewModelFactory> viewModelFactoryProvider;

  public QrCodeScannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QrCodeScannerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeScannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QrCodeScannerViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeScannerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeScannerFragment instance) {
    // The base-class field is set first and the fragment's own field second, and both are set in
    // the same call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Lets a caller supply a view-model factory directly without going through the stored provider.
   */
  public static void injectViewModelFactory(QrCodeScannerFragment instance,
      QrCodeScannerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
