/*
 * Makes HelpFragment injectable: a factory under its class in the injector map creates a
 * subcomponent per instance that injects the fragment from the enclosing component.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment;

/**
 * Registers the subcomponent that injects HelpFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = FaqModule_BindHelpFragment.HelpFragmentSubcomponent.class)
public abstract class FaqModule_BindHelpFragment {
  private FaqModule_BindHelpFragment() {}

  /**
   * Repeating this class key within one component is a build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpFragmentSubcomponent.Factory factory);

  /**
   * Holds no modules, so it adds no bindings of its own.
   */
  @Subcomponent
  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpFragment> {}
  }
}
