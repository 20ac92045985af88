/*
 * Makes FaqFragment injectable: the factory stored under its class builds a subcomponent per
 * instance, which injects the fragment from parent bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment;

/**
 * Registers the subcomponent that injects FaqFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = FaqModule_BindFaqFragment.FaqFragmentSubcomponent.class)
public abstract class FaqModule_BindFaqFragment {
  private FaqModule_BindFaqFragment() {}

  /**
   * Keyed by the exact class, so subclasses of FaqFragment need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaqFragmentSubcomponent.Factory factory);

  /**
   * No modules here; all bindings come from the parent component.
   */
  @Subcomponent
  public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqFragment> {}
  }
}
