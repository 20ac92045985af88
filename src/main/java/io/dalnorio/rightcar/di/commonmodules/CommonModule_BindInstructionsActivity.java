/*
 * Adds InstructionsActivity to the class-keyed map used by Dagger's dispatching injector, pointing
 * at the factory of a subcomponent with no modules of its own. Injecting the activity finds that
 * factory by the activity's runtime class and builds a fresh subcomponent.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsActivity;

/**
 * Registers the subcomponent that injects InstructionsActivity, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CommonModule_BindInstructionsActivity.InstructionsActivitySubcomponent.class)
public abstract class CommonModule_BindInstructionsActivity {
  private CommonModule_BindInstructionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InstructionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstructionsActivitySubcomponent.Factory factory);

  /**
   * With no modules listed, everything injected into the activity comes from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface InstructionsActivitySubcomponent extends AndroidInjector<InstructionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstructionsActivity> {}
  }
}
