/*
 * Adds PushRouterActivity to the class-keyed injector factory map, so dispatching injection builds
 * a dedicated subcomponent for each instance and injects it from inherited bindings.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity;

/**
 * Registers the subcomponent that injects PushRouterActivity, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CommonModule_BindPushRouterActivity.PushRouterActivitySubcomponent.class)
public abstract class CommonModule_BindPushRouterActivity {
  private CommonModule_BindPushRouterActivity() {}

  /**
   * The argument is Dagger's implementation of the nested factory; the abstract method just names
   * the binding.
   */
  @Binds
  @IntoMap
  @ClassKey(PushRouterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushRouterActivitySubcomponent.Factory factory);

  /**
   * No modules of its own; only the activity instance is added.
   */
  @Subcomponent
  public interface PushRouterActivitySubcomponent extends AndroidInjector<PushRouterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushRouterActivity> {}
  }
}
