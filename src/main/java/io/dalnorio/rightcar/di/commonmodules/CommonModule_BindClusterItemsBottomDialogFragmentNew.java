/*
 * Registers an injector for ClusterItemsBottomDialogFragmentNew with dagger.android by placing its
 * subcomponent factory into the injector map under the fragment's class key.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew;

@Module(subcomponents = CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.class)
public abstract class CommonModule_BindClusterItemsBottomDialogFragmentNew {
  private CommonModule_BindClusterItemsBottomDialogFragmentNew() {}

  @Binds
  @IntoMap
  @ClassKey(ClusterItemsBottomDialogFragmentNew.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClusterItemsBottomDialogFragmentNewSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it only injects what the parent component can already
   * provide; a new dependency of the fragment needs a binding visible from there.
   */
  @Subcomponent
  public interface ClusterItemsBottomDialogFragmentNewSubcomponent extends AndroidInjector<ClusterItemsBottomDialogFragmentNew> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClusterItemsBottomDialogFragmentNew> {}
  }
}
