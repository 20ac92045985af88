/*
 * Wires Dagger Android injection for the confirm-cancellation bottom sheet fragment. The module
 * declares a subcomponent and puts its factory into a map of AndroidInjector factories keyed by
 * the fragment class. A DispatchingAndroidInjector looks the factory up by the fragment's runtime
 * class and builds a subcomponent that injects the fragment.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment;

@dagger.Module(subcomponents = SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.class)
public abstract class SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment {
  private SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment() {}

  /**
   * This method is abstract with no body, because Dagger fills the map entry itself. The class key
   * and the factory's type argument name the same fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionConfirmProlongationCancelBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent
      extends AndroidInjector<SubscriptionConfirmProlongationCancelBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<SubscriptionConfirmProlongationCancelBottomSheetFragment> {}
  }
}
