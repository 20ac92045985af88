/*
 * Supplies the injector factory for ModelInfoBottomFragment to the class-keyed map, so each
 * fragment instance gets a fresh subcomponent that injects it from the parent component's
 * bindings.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;

/**
 * Registers the subcomponent that injects ModelInfoBottomFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindModelInfoBottomFragment {
  private CommonModule_BindModelInfoBottomFragment() {}

  /**
   * Binding through the factory interface keeps the map value type the same across all entries.
   */
  @Binds
  @IntoMap
  @ClassKey(ModelInfoBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModelInfoBottomFragmentSubcomponent.Factory factory);

  /**
   * Adds no modules, so nothing is bound here beyond the fragment instance.
   */
  @Subcomponent
  public interface ModelInfoBottomFragmentSubcomponent extends AndroidInjector<ModelInfoBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModelInfoBottomFragment> {}
  }
}
