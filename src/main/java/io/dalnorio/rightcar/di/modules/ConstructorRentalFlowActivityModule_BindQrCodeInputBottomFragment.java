/*
 * Enables injection of QrCodeInputBottomFragment: its class keys a factory in the injector map,
 * and the subcomponent that factory builds injects the given instance using the enclosing
 * component's bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment;

/**
 * Registers the subcomponent that injects QrCodeInputBottomFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.class)
public abstract class ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment {
  /**
   * Only abstract bindings live here, so no instance is ever needed.
   */
  private ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment() {}

  /**
   * A second binding under the same class key in one component is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(QrCodeInputBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QrCodeInputBottomFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface QrCodeInputBottomFragmentSubcomponent extends AndroidInjector<QrCodeInputBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeInputBottomFragment> {}
  }
}
