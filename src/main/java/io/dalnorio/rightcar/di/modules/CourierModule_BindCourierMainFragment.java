/*
 * Hooks CourierMainFragment into member injection: a factory keyed by its class builds a
 * per-instance subcomponent that injects the fragment from the enclosing component's bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.courier.main.CourierMainFragment;

/**
 * Registers the subcomponent that injects CourierMainFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CourierModule_BindCourierMainFragment.CourierMainFragmentSubcomponent.class)
public abstract class CourierModule_BindCourierMainFragment {
  private CourierModule_BindCourierMainFragment() {}

  /**
   * Matched against the fragment's exact runtime class, so subclasses are not covered by this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CourierMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourierMainFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules, so it adds no bindings beyond the parent's.
   */
  @Subcomponent
  public interface CourierMainFragmentSubcomponent extends AndroidInjector<CourierMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourierMainFragment> {}
  }
}
