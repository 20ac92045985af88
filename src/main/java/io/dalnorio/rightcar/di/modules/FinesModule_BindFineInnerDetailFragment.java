/*
 * Lets FineInnerDetailFragment be injected: the injector map keeps a factory under its class, and
 * each subcomponent the factory makes injects one fragment from the parent graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment;

/**
 * Registers the subcomponent that injects FineInnerDetailFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.class)
public abstract class FinesModule_BindFineInnerDetailFragment {
  /**
   * Never instantiated; only abstract bindings live here.
   */
  private FinesModule_BindFineInnerDetailFragment() {}

  /**
   * Lookup matches the fragment's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(FineInnerDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FineInnerDetailFragmentSubcomponent.Factory factory);

  /**
   * No modules of its own, so only parent-provided types reach the fragment.
   */
  @Subcomponent
  public interface FineInnerDetailFragmentSubcomponent extends AndroidInjector<FineInnerDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FineInnerDetailFragment> {}
  }
}
