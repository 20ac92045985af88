/*
 * Adds MapConstructorFragment to the class-keyed injector factory map; dispatching injection of an
 * instance creates a fresh subcomponent, binds the fragment and fills its @Inject members from the
 * parent graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.map.constructor_new.MapConstructorFragment;

/**
 * Registers the subcomponent that injects MapConstructorFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ConstructorRentalFlowActivityModule_BindMapFragment.MapConstructorFragmentSubcomponent.class)
public abstract class ConstructorRentalFlowActivityModule_BindMapFragment {
  private ConstructorRentalFlowActivityModule_BindMapFragment() {}

  /**
   * Dagger implements the nested factory and passes it here; the method only declares the binding.
   */
  @Binds
  @IntoMap
  @ClassKey(MapConstructorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapConstructorFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules.
   */
  @Subcomponent
  public interface MapConstructorFragmentSubcomponent extends AndroidInjector<MapConstructorFragment> {
    /**
     * create takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapConstructorFragment> {}
  }
}
