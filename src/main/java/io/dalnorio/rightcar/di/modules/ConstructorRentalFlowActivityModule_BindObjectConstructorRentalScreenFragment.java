/*
 * Makes ConstructorRentalObjectInfoFragment injectable: a class-keyed map entry yields a factory,
 * the factory builds a subcomponent for one fragment instance, and that subcomponent's inject call
 * fills the fragment from the parent graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment;

/**
 * Registers the subcomponent that injects ConstructorRentalObjectInfoFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment.ConstructorRentalObjectInfoFragmentSubcomponent.class)
public abstract class ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment() {}

  /**
   * Reusing this class key elsewhere in the same component fails the Dagger build as a duplicate
   * map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ConstructorRentalObjectInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConstructorRentalObjectInfoFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules, so the fragment only gets bindings from the enclosing component.
   */
  @Subcomponent
  public interface ConstructorRentalObjectInfoFragmentSubcomponent extends AndroidInjector<ConstructorRentalObjectInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConstructorRentalObjectInfoFragment> {}
  }
}
