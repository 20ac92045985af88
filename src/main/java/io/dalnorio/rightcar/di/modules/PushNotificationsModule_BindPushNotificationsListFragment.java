/*
 * Gives PushNotificationsListFragment an entry in the class-keyed factory map. The factory builds
 * a subcomponent around one fragment, and that subcomponent's inject fills the fragment's fields.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment;

/**
 * Registers the subcomponent that injects PushNotificationsListFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.class)
public abstract class PushNotificationsModule_BindPushNotificationsListFragment {
  private PushNotificationsModule_BindPushNotificationsListFragment() {}

  /**
   * Stores the factory under the exact class object, so the key must be unique across every module
   * merged into the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(PushNotificationsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationsListFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PushNotificationsListFragmentSubcomponent extends AndroidInjector<PushNotificationsListFragment> {
    /**
     * create(fragment) returns the subcomponent with the fragment bound as an instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationsListFragment> {}
  }
}
