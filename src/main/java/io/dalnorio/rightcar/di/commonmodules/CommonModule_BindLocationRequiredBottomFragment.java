/*
 * Maps LocationRequiredBottomFragment to a factory for a dedicated subcomponent; each create call
 * yields a new subcomponent bound to that one fragment instance, which then fills the fragment's
 * @Inject members.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment;

/**
 * Registers the subcomponent that injects LocationRequiredBottomFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CommonModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindLocationRequiredBottomFragment {
  private CommonModule_BindLocationRequiredBottomFragment() {}

  /**
   * Dagger implements the nested factory and passes it in as the argument; the abstract method
   * only declares the binding and needs no body.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationRequiredBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationRequiredBottomFragmentSubcomponent.Factory factory);

  /**
   * No modules: only the parent's bindings and the fragment itself are available here.
   */
  @Subcomponent
  public interface LocationRequiredBottomFragmentSubcomponent extends AndroidInjector<LocationRequiredBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationRequiredBottomFragment> {}
  }
}
