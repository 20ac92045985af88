/*
 * Enables injection of CourierMapFragment: the injector map holds a factory under its class, and
 * the subcomponent it creates for each instance injects that fragment from the parent graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapFragment;

/**
 * Registers the subcomponent that injects CourierMapFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CourierModule_BindCourierMapFragment.CourierMapFragmentSubcomponent.class)
public abstract class CourierModule_BindCourierMapFragment {
  private CourierModule_BindCourierMapFragment() {}

  /**
   * Reusing this key in one component fails the build as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(CourierMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourierMapFragmentSubcomponent.Factory factory);

  /**
   * Brings no modules; the parent component provides everything injected.
   */
  @Subcomponent
  public interface CourierMapFragmentSubcomponent extends AndroidInjector<CourierMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourierMapFragment> {}
  }
}
