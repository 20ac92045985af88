/*
 * Registers InstructionsDebugActivity in the map that Dagger's dispatching injector reads by
 * class. The value is the factory of a subcomponent with no modules that injects the activity, and
 * a new subcomponent is created for each injection.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsDebugActivity;

/**
 * Registers the subcomponent that injects InstructionsDebugActivity, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CommonModule_BindInstructionsDebugActivity.InstructionsDebugActivitySubcomponent.class)
public abstract class CommonModule_BindInstructionsDebugActivity {
  private CommonModule_BindInstructionsDebugActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InstructionsDebugActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstructionsDebugActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface InstructionsDebugActivitySubcomponent extends AndroidInjector<InstructionsDebugActivity> {
    /**
     * The create method of this factory receives the activity, which becomes a binding of that
     * subcomponent for the one injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstructionsDebugActivity> {}
  }
}
