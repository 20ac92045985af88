/*
 * Wires ConstructorSelectedObjectInfoFragment into member injection: the factory registered under
 * its class creates a per-instance subcomponent whose inject call supplies the fragment's fields
 * from the parent component.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoFragment;

/**
 * Registers the subcomponent that injects ConstructorSelectedObjectInfoFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment.ConstructorSelectedObjectInfoFragmentSubcomponent.class)
public abstract class ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment {
  /**
   * Private constructor keeps this binding-only module from being created.
   */
  private ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment() {}

  /**
   * Lookup uses the fragment's exact class, so a subclass of ConstructorSelectedObjectInfoFragment
   * would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ConstructorSelectedObjectInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConstructorSelectedObjectInfoFragmentSubcomponent.Factory factory);

  /**
   * With no modules of its own, it sees only what the parent component provides.
   */
  @Subcomponent
  public interface ConstructorSelectedObjectInfoFragmentSubcomponent extends AndroidInjector<ConstructorSelectedObjectInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConstructorSelectedObjectInfoFragment> {}
  }
}
