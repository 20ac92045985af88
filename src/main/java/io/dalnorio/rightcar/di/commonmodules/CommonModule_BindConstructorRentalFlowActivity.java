/*
 * Registers an injector for ConstructorRentalFlowActivity with dagger.android: its subcomponent
 * factory is bound into the injector map under the activity's class key, and the subcomponent
 * installs ConstructorRentalFlowActivityModule.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity;

@Module(subcomponents = CommonModule_BindConstructorRentalFlowActivity.ConstructorRentalFlowActivitySubcomponent.class)
public abstract class CommonModule_BindConstructorRentalFlowActivity {
  private CommonModule_BindConstructorRentalFlowActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConstructorRentalFlowActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConstructorRentalFlowActivitySubcomponent.Factory builder);

  /**
   * Factory.create receives the activity instance and builds a subcomponent around it, so bindings
   * in ConstructorRentalFlowActivityModule are resolved for that one activity's injection.
   */
  @Subcomponent(modules = ConstructorRentalFlowActivityModule.class)
  public interface ConstructorRentalFlowActivitySubcomponent extends AndroidInjector<ConstructorRentalFlowActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConstructorRentalFlowActivity> {}
  }
}
