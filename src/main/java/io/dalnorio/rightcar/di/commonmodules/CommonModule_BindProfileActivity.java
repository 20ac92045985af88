/*
 * Maps ProfileActivity to a subcomponent factory by class; injecting an instance creates the
 * subcomponent, which sees ProfileModule's bindings and the parent's, and fills the activity's
 * @Inject members.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.ProfileModule;
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity;

/**
 * Registers the subcomponent that injects ProfileActivity; the bindings of ProfileModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindProfileActivity.ProfileActivitySubcomponent.class)
public abstract class CommonModule_BindProfileActivity {
  private CommonModule_BindProfileActivity() {}

  /**
   * Widened to AndroidInjector.Factory<?> so it fits the shared map value type; the same key twice
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Factory factory);

  /**
   * A child of whichever component installs this module.
   */
  @Subcomponent(modules = ProfileModule.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
