/*
 * Links LocalizationActivity to its own subcomponent through a class-keyed map entry; injection
 * then resolves every @Inject member from the parent graph plus the activity itself.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity;

/**
 * Registers the subcomponent that injects LocalizationActivity, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.class)
public abstract class CommonModule_BindLocalizationActivity {
  private CommonModule_BindLocalizationActivity() {}

  /**
   * The key must be the exact runtime class; a subclass of LocalizationActivity would find no
   * entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(LocalizationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocalizationActivitySubcomponent.Factory factory);

  /**
   * With no modules listed, this subcomponent adds no bindings of its own beyond the activity.
   */
  @Subcomponent
  public interface LocalizationActivitySubcomponent extends AndroidInjector<LocalizationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocalizationActivity> {}
  }
}
