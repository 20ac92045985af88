/*
 * Enables injection of HowToUseFragment: the factory under its class in the injector map makes a
 * subcomponent per instance, which injects the fragment using the parent component's bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.how_to_use.HowToUseFragment;

/**
 * Registers the subcomponent that injects HowToUseFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = HowToUseModule_BindHowToUseFragment.HowToUseFragmentSubcomponent.class)
public abstract class HowToUseModule_BindHowToUseFragment {
  private HowToUseModule_BindHowToUseFragment() {}

  /**
   * Reusing this class key in the same component is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(HowToUseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HowToUseFragmentSubcomponent.Factory factory);

  /**
   * Brings no modules, so it contributes no bindings.
   */
  @Subcomponent
  public interface HowToUseFragmentSubcomponent extends AndroidInjector<HowToUseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HowToUseFragment> {}
  }
}
