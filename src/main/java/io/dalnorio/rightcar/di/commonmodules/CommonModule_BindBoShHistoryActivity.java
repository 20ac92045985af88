/*
 * Registers an injector for BoShHistoryActivity with dagger.android, putting its subcomponent
 * factory into the injector map under the activity's class key.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.BoShHistoryModule;
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity;

@Module(subcomponents = CommonModule_BindBoShHistoryActivity.BoShHistoryActivitySubcomponent.class)
public abstract class CommonModule_BindBoShHistoryActivity {
  private CommonModule_BindBoShHistoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BoShHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BoShHistoryActivitySubcomponent.Factory builder);

  /**
   * Factory.create takes the activity instance, builds a new subcomponent around it and injects
   * its members, drawing on BoShHistoryModule plus the bindings inherited from the parent.
   */
  @Subcomponent(modules = BoShHistoryModule.class)
  public interface BoShHistoryActivitySubcomponent extends AndroidInjector<BoShHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BoShHistoryActivity> {}
  }
}
