/*
 * TariffWarningBottomDialogFragment becomes injectable through this module: a factory keyed by its
 * class creates a subcomponent for each instance, and that subcomponent's inject fills the
 * dialog's fields from the parent graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment;

/**
 * Registers the subcomponent that injects TariffWarningBottomDialogFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.class)
public abstract class ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment {
  /**
   * Blocks instantiation of a module that only holds abstract bindings.
   */
  private ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment() {}

  /**
   * Duplicate use of this key within one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(TariffWarningBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TariffWarningBottomDialogFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface TariffWarningBottomDialogFragmentSubcomponent extends AndroidInjector<TariffWarningBottomDialogFragment> {
    /**
     * create(dialog) yields the subcomponent tied to that one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TariffWarningBottomDialogFragment> {}
  }
}
