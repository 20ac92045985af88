/*
 * Lets CourierSubscriptionConfirmBuyBottomSheetFragment receive its dependencies: the factory
 * filed under its class creates a subcomponent per sheet instance, and that subcomponent's inject
 * sets the sheet's fields from the parent graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmBuyBottomSheetFragment;

/**
 * Registers the subcomponent that injects CourierSubscriptionConfirmBuyBottomSheetFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponent.class)
public abstract class CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment {
  /**
   * Private, since this binding-only module is never created.
   */
  private CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment() {}

  /**
   * Lookup is by the sheet's exact class, and a duplicate key in the same component is a build
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(CourierSubscriptionConfirmBuyBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponent extends AndroidInjector<CourierSubscriptionConfirmBuyBottomSheetFragment> {
    /**
     * create(sheet) returns the subcomponent tied to that one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourierSubscriptionConfirmBuyBottomSheetFragment> {}
  }
}
