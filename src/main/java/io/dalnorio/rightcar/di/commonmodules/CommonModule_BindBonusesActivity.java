/*
 * Registers an injector for BonusesActivity with dagger.android: its subcomponent factory is bound
 * into the map keyed by activity class, and the subcomponent installs BonusesModule for this
 * activity's dependencies.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.BonusesModule;
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity;

@Module(subcomponents = CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.class)
public abstract class CommonModule_BindBonusesActivity {
  private CommonModule_BindBonusesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BonusesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = BonusesModule.class)
  public interface BonusesActivitySubcomponent extends AndroidInjector<BonusesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusesActivity> {}
  }
}
