/*
 * Contributes ReaderActivity's subcomponent factory to the class-keyed map; each injection creates
 * that subcomponent, binds the activity and resolves its fields from ReaderModule and the parent
 * graph.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.ReaderModule;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;

/**
 * Registers the subcomponent that injects ReaderActivity; the bindings of ReaderModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindReaderActivity.ReaderActivitySubcomponent.class)
public abstract class CommonModule_BindReaderActivity {
  private CommonModule_BindReaderActivity() {}

  /**
   * The class key must match the runtime class exactly; subclasses get no entry from this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(ReaderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReaderActivitySubcomponent.Factory factory);

  @Subcomponent(modules = ReaderModule.class)
  public interface ReaderActivitySubcomponent extends AndroidInjector<ReaderActivity> {
    /**
     * create binds the activity instance for this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReaderActivity> {}
  }
}
