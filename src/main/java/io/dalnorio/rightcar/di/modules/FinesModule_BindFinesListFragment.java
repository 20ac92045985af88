/*
 * Makes FinesListFragment injectable: its class keys a factory that builds a subcomponent for each
 * fragment, and the subcomponent's inject fills the fragment from parent bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment;

/**
 * Registers the subcomponent that injects FinesListFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.class)
public abstract class FinesModule_BindFinesListFragment {
  /**
   * No instance is created; the bindings are abstract.
   */
  private FinesModule_BindFinesListFragment() {}

  /**
   * Matched against the exact runtime class, not subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(FinesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinesListFragmentSubcomponent.Factory factory);

  /**
   * Adds no modules, so the parent supplies every dependency.
   */
  @Subcomponent
  public interface FinesListFragmentSubcomponent extends AndroidInjector<FinesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinesListFragment> {}
  }
}
