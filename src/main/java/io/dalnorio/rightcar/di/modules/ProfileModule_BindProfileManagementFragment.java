/*
 * Registers ProfileManagementFragment in the class-keyed factory map. Injecting such a fragment
 * looks up its class, creates a subcomponent with the fragment bound inside, and calls that
 * subcomponent's inject.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.profile.profile_management.ProfileManagementFragment;

/**
 * Registers the subcomponent that injects ProfileManagementFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ProfileModule_BindProfileManagementFragment.ProfileManagementFragmentSubcomponent.class)
public abstract class ProfileModule_BindProfileManagementFragment {
  private ProfileModule_BindProfileManagementFragment() {}

  /**
   * The ClassKey and the type argument of the subcomponent must name the same class, otherwise
   * dispatch would hand the fragment to the wrong injector.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileManagementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileManagementFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfileManagementFragmentSubcomponent extends AndroidInjector<ProfileManagementFragment> {
    /**
     * Its single create method comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileManagementFragment> {}
  }
}
