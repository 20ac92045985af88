/*
 * Makes CourierQrScannerFragment injectable: a class-keyed factory in the injector map creates one
 * subcomponent per fragment, whose inject call fills its members from the enclosing component.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.courier.qr_scan.CourierQrScannerFragment;

/**
 * Registers the subcomponent that injects CourierQrScannerFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CourierModule_BindCourierQrScannerFragment.CourierQrScannerFragmentSubcomponent.class)
public abstract class CourierModule_BindCourierQrScannerFragment {
  /**
   * No instance is ever needed; the module only holds abstract bindings.
   */
  private CourierModule_BindCourierQrScannerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CourierQrScannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourierQrScannerFragmentSubcomponent.Factory factory);

  /**
   * Adds no bindings of its own, so only parent-provided types can be injected.
   */
  @Subcomponent
  public interface CourierQrScannerFragmentSubcomponent extends AndroidInjector<CourierQrScannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourierQrScannerFragment> {}
  }
}
