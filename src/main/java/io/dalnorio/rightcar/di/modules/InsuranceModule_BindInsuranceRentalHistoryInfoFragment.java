/*
 * Connects InsuranceRentalHistoryInfoFragment to the enclosing graph: a factory keyed by its class
 * makes one subcomponent per instance, and its inject call fills the fragment's injected fields.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment;

/**
 * Registers the subcomponent that injects InsuranceRentalHistoryInfoFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.class)
public abstract class InsuranceModule_BindInsuranceRentalHistoryInfoFragment {
  /**
   * The module only carries abstract bindings, so it is never created.
   */
  private InsuranceModule_BindInsuranceRentalHistoryInfoFragment() {}

  /**
   * Duplicating this class key in one component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(InsuranceRentalHistoryInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsuranceRentalHistoryInfoFragmentSubcomponent.Factory factory);

  /**
   * Has no modules, so it adds no bindings.
   */
  @Subcomponent
  public interface InsuranceRentalHistoryInfoFragmentSubcomponent extends AndroidInjector<InsuranceRentalHistoryInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsuranceRentalHistoryInfoFragment> {}
  }
}
