/*
 * Makes SubscriptionConfirmBuyBottomSheetFragment injectable through class lookup. The map entry
 * under that class holds a factory that wraps one fragment instance in a new subcomponent, whose
 * inject then fills the fragment's fields.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment;

/**
 * Registers the subcomponent that injects SubscriptionConfirmBuyBottomSheetFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.class)
public abstract class SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment {
  private SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment() {}

  /**
   * Aliases the nested factory as the map value. The key must be the exact runtime class of the
   * fragment being injected, and it may be bound only once per graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionConfirmBuyBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SubscriptionConfirmBuyBottomSheetFragmentSubcomponent extends AndroidInjector<SubscriptionConfirmBuyBottomSheetFragment> {
    /**
     * create receives the bottom-sheet fragment and binds it as an instance inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionConfirmBuyBottomSheetFragment> {}
  }
}
