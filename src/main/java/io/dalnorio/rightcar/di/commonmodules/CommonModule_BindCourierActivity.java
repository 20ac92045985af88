/*
 * Registers an injector for CourierActivity with dagger.android: the subcomponent factory goes
 * into the injector map keyed by activity class, and the subcomponent installs CourierModule.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.CourierModule;
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity;

@Module(subcomponents = CommonModule_BindCourierActivity.CourierActivitySubcomponent.class)
public abstract class CommonModule_BindCourierActivity {
  private CommonModule_BindCourierActivity() {}

  /**
   * The map key is the concrete activity class, so the dispatching injector finds this entry only
   * for CourierActivity itself.
   */
  @Binds
  @IntoMap
  @ClassKey(CourierActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourierActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CourierModule.class)
  public interface CourierActivitySubcomponent extends AndroidInjector<CourierActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourierActivity> {}
  }
}
