/*
 * Registers LoginActivity's injector factory in the class-keyed map; when injection runs, a new
 * subcomponent is made that sees LoginModule's bindings and the parent's, then injects the
 * activity.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.LoginModule;
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity;

/**
 * Registers the subcomponent that injects LoginActivity; the bindings of LoginModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class CommonModule_BindLoginActivity {
  /**
   * Blocks construction; the module exists only for its annotations.
   */
  private CommonModule_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory factory);

  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * Extends the dagger-android factory so the map can hold it under a wildcard value type.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
