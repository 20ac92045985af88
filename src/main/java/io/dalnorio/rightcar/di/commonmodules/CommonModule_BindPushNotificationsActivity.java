/*
 * Registers PushNotificationsActivity's injector factory in the class-keyed map; the dispatching
 * injector looks up the activity's exact runtime class, calls create with it, and injects through
 * the resulting subcomponent, which also sees PushNotificationsModule.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.PushNotificationsModule;
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity;

/**
 * Registers the subcomponent that injects PushNotificationsActivity; the bindings of PushNotificationsModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.class)
public abstract class CommonModule_BindPushNotificationsActivity {
  /**
   * Private constructor: the module holds only abstract declarations.
   */
  private CommonModule_BindPushNotificationsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PushNotificationsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationsActivitySubcomponent.Factory factory);

  /**
   * A new instance of this subcomponent is made for each create call, so its own bindings are not
   * shared between activity instances.
   */
  @Subcomponent(modules = PushNotificationsModule.class)
  public interface PushNotificationsActivitySubcomponent extends AndroidInjector<PushNotificationsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationsActivity> {}
  }
}
