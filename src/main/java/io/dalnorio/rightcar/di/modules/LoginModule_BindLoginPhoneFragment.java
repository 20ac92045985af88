/*
 * Lets LoginPhoneFragment be injected: the factory keyed by its class builds one subcomponent per
 * instance, and that subcomponent's inject fills the fragment from the enclosing component.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment;

/**
 * Registers the subcomponent that injects LoginPhoneFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.class)
public abstract class LoginModule_BindLoginPhoneFragment {
  private LoginModule_BindLoginPhoneFragment() {}

  /**
   * A second binding under this key in the same component is a build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginPhoneFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules; the parent component supplies every dependency.
   */
  @Subcomponent
  public interface LoginPhoneFragmentSubcomponent extends AndroidInjector<LoginPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginPhoneFragment> {}
  }
}
