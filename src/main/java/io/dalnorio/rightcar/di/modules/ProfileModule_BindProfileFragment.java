/*
 * Contributes ProfileFragment.class and a matching subcomponent factory to the injector map, so a
 * ProfileFragment is injected by a subcomponent built just for that instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.profile.profile.ProfileFragment;

/**
 * Registers the subcomponent that injects ProfileFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ProfileModule_BindProfileFragment {
  private ProfileModule_BindProfileFragment() {}

  /**
   * No body: Dagger uses the subcomponent factory directly as the value under the ProfileFragment
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory factory);

  /**
   * Its dependencies all resolve from the parent component, since it lists no modules.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
