/*
 * Supplies CourierDataEditFragment's injected members: its class keys a factory in the injector
 * map, and each subcomponent that factory creates injects one fragment instance from the parent
 * graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.courier.object_edit.CourierDataEditFragment;

/**
 * Registers the subcomponent that injects CourierDataEditFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CourierModule_BindCourierDataEditFragment.CourierDataEditFragmentSubcomponent.class)
public abstract class CourierModule_BindCourierDataEditFragment {
  private CourierModule_BindCourierDataEditFragment() {}

  /**
   * A second entry with this key in the same component is a build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(CourierDataEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourierDataEditFragmentSubcomponent.Factory factory);

  /**
   * No modules of its own; every binding comes from the enclosing component.
   */
  @Subcomponent
  public interface CourierDataEditFragmentSubcomponent extends AndroidInjector<CourierDataEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourierDataEditFragment> {}
  }
}
