/*
 * Makes the main subscription fragment injectable. Its subcomponent factory is bound into the
 * class-keyed map of AndroidInjector factories, so a dispatching injector can create the
 * subcomponent that fills the fragment's fields.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment;

@dagger.Module(subcomponents = SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.class)
public abstract class SubscriptionModule_BindSubscriptionFragment {
  private SubscriptionModule_BindSubscriptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubscriptionFragmentSubcomponent
      extends AndroidInjector<SubscriptionFragment> {
    /**
     * The factory needs no methods of its own, because the inherited create, which takes the
     * fragment, is all Dagger needs.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionFragment> {}
  }
}
