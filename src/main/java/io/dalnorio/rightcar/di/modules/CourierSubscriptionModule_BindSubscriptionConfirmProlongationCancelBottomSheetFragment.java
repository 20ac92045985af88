/*
 * Makes CourierSubscriptionConfirmProlongationCancelBottomSheetFragment injectable: its class keys
 * a factory in the injector map, the factory builds a subcomponent for one sheet, and that
 * subcomponent's inject fills the sheet's members from the enclosing component.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmProlongationCancelBottomSheetFragment;

/**
 * Registers the subcomponent that injects CourierSubscriptionConfirmProlongationCancelBottomSheetFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.class)
public abstract class CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment {
  /**
   * Keeps the module uninstantiable; it carries only abstract bindings.
   */
  private CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment() {}

  /**
   * Matched on the exact runtime class, so a subclass needs its own entry; repeating this key in
   * one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CourierSubscriptionConfirmProlongationCancelBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory factory);

  /**
   * Lists no modules, so the sheet can only receive bindings the parent component offers.
   */
  @Subcomponent
  public interface CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent extends AndroidInjector<CourierSubscriptionConfirmProlongationCancelBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourierSubscriptionConfirmProlongationCancelBottomSheetFragment> {}
  }
}
