/*
 * Adds an entry keyed by FilterModelsBottomDialogFragment to the map that Dagger's dispatching
 * injector reads, and its value is this module's subcomponent factory. Injecting the fragment
 * looks up its runtime class, creates a new subcomponent and fills the fragment's fields from it.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment;

/**
 * Registers the subcomponent that injects FilterModelsBottomDialogFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.class)
public abstract class CommonModule_BindFilterModelsBottomDialogFragment {
  /**
   * The constructor is private because the module has only abstract binding methods and is never
   * instantiated.
   */
  private CommonModule_BindFilterModelsBottomDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FilterModelsBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterModelsBottomDialogFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface FilterModelsBottomDialogFragmentSubcomponent extends AndroidInjector<FilterModelsBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterModelsBottomDialogFragment> {}
  }
}
