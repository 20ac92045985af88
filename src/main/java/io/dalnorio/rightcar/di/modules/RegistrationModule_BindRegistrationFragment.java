/*
 * Adds RegistrationFragment.class to the injector factory map. Each RegistrationFragment handed to
 * the dispatching injector gets its own subcomponent, which then injects it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment;

/**
 * Registers the subcomponent that injects RegistrationFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = RegistrationModule_BindRegistrationFragment.RegistrationFragmentSubcomponent.class)
public abstract class RegistrationModule_BindRegistrationFragment {
  private RegistrationModule_BindRegistrationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    /**
     * Inherits a single create(RegistrationFragment) that places the instance in the
     * subcomponent's graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {}
  }
}
