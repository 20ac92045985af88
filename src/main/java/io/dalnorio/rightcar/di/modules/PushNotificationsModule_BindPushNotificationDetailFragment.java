/*
 * Supplies the dispatching injector with an entry for PushNotificationDetailFragment. The class is
 * the key and the value is a subcomponent factory, so every fragment of this class gets a new
 * subcomponent per injection.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment;

/**
 * Registers the subcomponent that injects PushNotificationDetailFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.class)
public abstract class PushNotificationsModule_BindPushNotificationDetailFragment {
  /**
   * Never invoked; only the abstract binding and the nested types are read by Dagger.
   */
  private PushNotificationsModule_BindPushNotificationDetailFragment() {}

  /**
   * A lookup for a class without an entry does not reach this method; the map holds only the
   * classes that some module keys into it.
   */
  @Binds
  @IntoMap
  @ClassKey(PushNotificationDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationDetailFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PushNotificationDetailFragmentSubcomponent extends AndroidInjector<PushNotificationDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationDetailFragment> {}
  }
}
