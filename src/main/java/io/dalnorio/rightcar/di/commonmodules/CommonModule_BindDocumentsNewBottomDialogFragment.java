/*
 * Puts an entry keyed by DocumentsBottomDialogFragment into the class-keyed map that Dagger's
 * dispatching injector reads. The value is this module's subcomponent factory, and each injection
 * of the fragment builds a new subcomponent from it.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment;

/**
 * Registers the subcomponent that injects DocumentsBottomDialogFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CommonModule_BindDocumentsNewBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.class)
public abstract class CommonModule_BindDocumentsNewBottomDialogFragment {
  private CommonModule_BindDocumentsNewBottomDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DocumentsBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentsBottomDialogFragmentSubcomponent.Factory factory);

  /**
   * No modules are listed, so every binding the fragment receives comes from the parent component.
   */
  @Subcomponent
  public interface DocumentsBottomDialogFragmentSubcomponent extends AndroidInjector<DocumentsBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentsBottomDialogFragment> {}
  }
}
