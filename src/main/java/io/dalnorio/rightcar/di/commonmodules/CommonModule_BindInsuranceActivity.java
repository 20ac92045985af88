/*
 * Adds an InsuranceActivity entry to the class-keyed map of injector factories, so the dispatching
 * injector can build a fresh child subcomponent for each activity instance and fill its @Inject
 * members.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.InsuranceModule;
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity;

/**
 * Registers the subcomponent that injects InsuranceActivity; the bindings of InsuranceModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.class)
public abstract class CommonModule_BindInsuranceActivity {
  private CommonModule_BindInsuranceActivity() {}

  /**
   * The return type is widened to the shared map value type; a second entry with the same class
   * key in that map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(InsuranceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsuranceActivitySubcomponent.Factory factory);

  @Subcomponent(modules = InsuranceModule.class)
  public interface InsuranceActivitySubcomponent extends AndroidInjector<InsuranceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsuranceActivity> {}
  }
}
