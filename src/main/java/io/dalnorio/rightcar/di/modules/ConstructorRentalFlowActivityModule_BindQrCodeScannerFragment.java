/*
 * Gives QrCodeScannerFragment access to the enclosing graph: the factory filed under its class
 * creates a subcomponent per fragment, whose inject call sets the fragment's injected members.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.camera.scannerQR.QrCodeScannerFragment;

/**
 * Registers the subcomponent that injects QrCodeScannerFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.class)
public abstract class ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment {
  private ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment() {}

  /**
   * The entry is matched against the fragment's exact runtime class, so subclasses are not
   * covered.
   */
  @Binds
  @IntoMap
  @ClassKey(QrCodeScannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QrCodeScannerFragmentSubcomponent.Factory factory);

  /**
   * Adds no modules; the fragment's dependencies all come from the parent component.
   */
  @Subcomponent
  public interface QrCodeScannerFragmentSubcomponent extends AndroidInjector<QrCodeScannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeScannerFragment> {}
  }
}
