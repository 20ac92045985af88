/*
 * Registers an injector for AboutUsActivity with dagger.android: the subcomponent's factory goes
 * into a map keyed by the activity class, which the dispatching injector consults to find the
 * factory for an instance. The subcomponent installs AboutUsModule, so those bindings are
 * available only while injecting this activity.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.AboutUsModule;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;

@Module(subcomponents = CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.class)
public abstract class CommonModule_BindAboutUsActivity {
  private CommonModule_BindAboutUsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AboutUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutUsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AboutUsModule.class)
  public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutUsActivity> {}
  }
}
