/*
 * Makes InsurancePreReserveInfoFragment injectable: a class-keyed factory in the injector map
 * builds a subcomponent per fragment, and that subcomponent's inject sets the fragment's members
 * from the enclosing component.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment;

/**
 * Registers the subcomponent that injects InsurancePreReserveInfoFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.class)
public abstract class InsuranceModule_BindInsurancePreReserveInfoFragment {
  /**
   * Private, as this abstract binding module is never instantiated.
   */
  private InsuranceModule_BindInsurancePreReserveInfoFragment() {}

  /**
   * A second entry under this key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(InsurancePreReserveInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsurancePreReserveInfoFragmentSubcomponent.Factory factory);

  /**
   * No modules, so only parent bindings are visible.
   */
  @Subcomponent
  public interface InsurancePreReserveInfoFragmentSubcomponent extends AndroidInjector<InsurancePreReserveInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsurancePreReserveInfoFragment> {}
  }
}
