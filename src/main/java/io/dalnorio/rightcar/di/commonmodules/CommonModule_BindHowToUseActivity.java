/*
 * Registers HowToUseActivity with Dagger's dispatching injector by class key. The value is a
 * factory for a subcomponent that includes HowToUseModule, and a new subcomponent is created for
 * every injection of the activity.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.HowToUseModule;
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity;

/**
 * Registers the subcomponent that injects HowToUseActivity; the bindings of HowToUseModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindHowToUseActivity.HowToUseActivitySubcomponent.class)
public abstract class CommonModule_BindHowToUseActivity {
  private CommonModule_BindHowToUseActivity() {}

  /**
   * A second entry with the same class key in another module would clash in the map and fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(HowToUseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HowToUseActivitySubcomponent.Factory factory);

  @Subcomponent(modules = HowToUseModule.class)
  public interface HowToUseActivitySubcomponent extends AndroidInjector<HowToUseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HowToUseActivity> {}
  }
}
