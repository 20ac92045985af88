/*
 * Registers OfficeInfoBottomDialogFragment in the class-keyed factory map; dispatching on an
 * instance of that exact class creates a new subcomponent, binds the instance and injects it using
 * only parent bindings.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment;

/**
 * Registers the subcomponent that injects OfficeInfoBottomDialogFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.class)
public abstract class CommonModule_BindOfficeInfoBottomDialogFragment {
  /**
   * Private, so this abstract module cannot be instantiated or subclassed from outside.
   */
  private CommonModule_BindOfficeInfoBottomDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OfficeInfoBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfficeInfoBottomDialogFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface OfficeInfoBottomDialogFragmentSubcomponent extends AndroidInjector<OfficeInfoBottomDialogFragment> {
    /**
     * create takes the fragment, making it injectable inside this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfficeInfoBottomDialogFragment> {}
  }
}
