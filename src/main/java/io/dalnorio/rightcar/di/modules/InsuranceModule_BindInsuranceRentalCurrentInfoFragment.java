/*
 * Lets InsuranceRentalCurrentInfoFragment receive dependencies: the factory stored under its class
 * creates a subcomponent for one instance, whose inject fills the fragment from the parent graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment;

/**
 * Registers the subcomponent that injects InsuranceRentalCurrentInfoFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.class)
public abstract class InsuranceModule_BindInsuranceRentalCurrentInfoFragment {
  private InsuranceModule_BindInsuranceRentalCurrentInfoFragment() {}

  /**
   * Lookup uses the fragment's exact class, so subclasses need their own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(InsuranceRentalCurrentInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsuranceRentalCurrentInfoFragmentSubcomponent.Factory factory);

  /**
   * Lists no modules; every binding it uses comes from the enclosing component.
   */
  @Subcomponent
  public interface InsuranceRentalCurrentInfoFragmentSubcomponent extends AndroidInjector<InsuranceRentalCurrentInfoFragment> {
    /**
     * create(fragment) returns the subcomponent for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsuranceRentalCurrentInfoFragment> {}
  }
}
