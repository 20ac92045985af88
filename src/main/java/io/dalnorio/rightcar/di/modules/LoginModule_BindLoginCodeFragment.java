/*
 * Makes LoginCodeFragment injectable: a factory under its class in the injector map creates a
 * subcomponent per instance that injects the fragment from parent bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.login.sms.LoginCodeFragment;

/**
 * Registers the subcomponent that injects LoginCodeFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.class)
public abstract class LoginModule_BindLoginCodeFragment {
  /**
   * Never instantiated; the bindings are abstract.
   */
  private LoginModule_BindLoginCodeFragment() {}

  /**
   * Matched on the exact runtime class, so subclasses need separate entries.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginCodeFragmentSubcomponent.Factory factory);

  /**
   * Lists no modules, so it adds no bindings of its own.
   */
  @Subcomponent
  public interface LoginCodeFragmentSubcomponent extends AndroidInjector<LoginCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginCodeFragment> {}
  }
}
