/*
 * Registers an injector for CourierSubscriptionActivity with dagger.android by binding its
 * subcomponent factory into the injector map under the activity's class key.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.CourierSubscriptionModule;
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity;

@Module(subcomponents = CommonModule_BindCourierSubscriptionActivity.CourierSubscriptionActivitySubcomponent.class)
public abstract class CommonModule_BindCourierSubscriptionActivity {
  private CommonModule_BindCourierSubscriptionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CourierSubscriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourierSubscriptionActivitySubcomponent.Factory builder);

  /**
   * The subcomponent installs CourierSubscriptionModule, whose bindings are visible only while
   * injecting this activity, alongside those inherited from the parent component.
   */
  @Subcomponent(modules = CourierSubscriptionModule.class)
  public interface CourierSubscriptionActivitySubcomponent extends AndroidInjector<CourierSubscriptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourierSubscriptionActivity> {}
  }
}
