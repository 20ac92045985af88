/*
 * Registers ConstructorRentalStopFeedbackFragment in the class-keyed map of injector factories;
 * when the dispatching injector sees an instance of exactly that class, it calls create with it
 * and injects through the resulting subcomponent, which holds only inherited bindings and the
 * fragment.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackFragment;

/**
 * Registers the subcomponent that injects ConstructorRentalStopFeedbackFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment.ConstructorRentalStopFeedbackFragmentSubcomponent.class)
public abstract class ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment {
  /**
   * Private: this abstract module is never instantiated.
   */
  private ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment() {}

  /**
   * A duplicate key for this fragment in the same map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ConstructorRentalStopFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConstructorRentalStopFeedbackFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ConstructorRentalStopFeedbackFragmentSubcomponent extends AndroidInjector<ConstructorRentalStopFeedbackFragment> {
    /**
     * create binds the fragment for this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConstructorRentalStopFeedbackFragment> {}
  }
}
