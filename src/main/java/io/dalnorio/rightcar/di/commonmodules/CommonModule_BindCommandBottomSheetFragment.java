/*
 * Registers an injector for CommandBottomSheetFragment with dagger.android, binding its
 * subcomponent factory into the injector map keyed by the fragment class.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment;

@Module(subcomponents = CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.class)
public abstract class CommonModule_BindCommandBottomSheetFragment {
  private CommonModule_BindCommandBottomSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommandBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Without its own modules, this subcomponent resolves the fragment's injected members entirely
   * from bindings inherited from the parent.
   */
  @Subcomponent
  public interface CommandBottomSheetFragmentSubcomponent extends AndroidInjector<CommandBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandBottomSheetFragment> {}
  }
}
