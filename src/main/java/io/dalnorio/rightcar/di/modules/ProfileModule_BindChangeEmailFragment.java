/*
 * Supplies the class-keyed factory entry for ChangeEmailFragment. Looking up that class yields a
 * factory whose create call wraps one fragment in its own subcomponent, ready for inject.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.profile.change_email.ChangeEmailFragment;

/**
 * Registers the subcomponent that injects ChangeEmailFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.class)
public abstract class ProfileModule_BindChangeEmailFragment {
  private ProfileModule_BindChangeEmailFragment() {}

  /**
   * Binds the nested Factory as the map value, typed with a wildcard so it fits beside entries for
   * other fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeEmailFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ChangeEmailFragmentSubcomponent extends AndroidInjector<ChangeEmailFragment> {
    /**
     * create takes the fragment instance, making it available to bindings inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeEmailFragment> {}
  }
}
