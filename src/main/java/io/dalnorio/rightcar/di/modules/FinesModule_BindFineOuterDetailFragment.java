/*
 * Wires FineOuterDetailFragment into member injection: a factory keyed by its class creates a
 * subcomponent per instance, whose inject call supplies the fragment's fields from the enclosing
 * component.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment;

/**
 * Registers the subcomponent that injects FineOuterDetailFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.class)
public abstract class FinesModule_BindFineOuterDetailFragment {
  private FinesModule_BindFineOuterDetailFragment() {}

  /**
   * A duplicate binding of this key in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(FineOuterDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FineOuterDetailFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules; everything injected comes from the parent component.
   */
  @Subcomponent
  public interface FineOuterDetailFragmentSubcomponent extends AndroidInjector<FineOuterDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FineOuterDetailFragment> {}
  }
}
