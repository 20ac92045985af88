/*
 * Connects CourierSubscriptionFragment to the enclosing graph: a factory keyed by its class makes
 * a subcomponent per fragment, and that subcomponent's inject fills the fragment's injected
 * members.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionFragment;

/**
 * Registers the subcomponent that injects CourierSubscriptionFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CourierSubscriptionModule_BindSubscriptionFragment.CourierSubscriptionFragmentSubcomponent.class)
public abstract class CourierSubscriptionModule_BindSubscriptionFragment {
  private CourierSubscriptionModule_BindSubscriptionFragment() {}

  /**
   * Only one binding per class key is allowed in a component; a duplicate fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CourierSubscriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourierSubscriptionFragmentSubcomponent.Factory factory);

  /**
   * Brings no modules, so all injected types come from the parent.
   */
  @Subcomponent
  public interface CourierSubscriptionFragmentSubcomponent extends AndroidInjector<CourierSubscriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourierSubscriptionFragment> {}
  }
}
