/*
 * Registers a subcomponent factory under the FinesActivity class key in the map read by Dagger's
 * dispatching injector. Each injection of the activity builds a new subcomponent that includes
 * FinesModule and injects the activity from it.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.FinesModule;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity;

/**
 * Registers the subcomponent that injects FinesActivity; the bindings of FinesModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindFinesActivity.FinesActivitySubcomponent.class)
public abstract class CommonModule_BindFinesActivity {
  private CommonModule_BindFinesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FinesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinesActivitySubcomponent.Factory factory);

  @Subcomponent(modules = FinesModule.class)
  public interface FinesActivitySubcomponent extends AndroidInjector<FinesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinesActivity> {}
  }
}
