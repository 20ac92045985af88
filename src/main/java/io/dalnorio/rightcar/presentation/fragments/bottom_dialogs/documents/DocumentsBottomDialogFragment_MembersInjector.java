/*
 * Sets a fragment's DocumentInfoViewModelFactory field from a Dagger provider: injectMembers takes
 * one value from the provider stored at construction and passes it to the static setter, which
 * assigns it directly.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent.DocumentInfoViewModelFactory;

public final class DocumentsBottomDialogFragment_MembersInjector
    implements MembersInjector<DocumentsBottomDialogFragment> {
  /**
   * Kept for the injector's lifetime and read anew for every fragment injected.
   */
  private final Provider<DocumentInfoViewModelFactory> viewModelFactoryProvider;

  public DocumentsBottomDialogFragment_MembersInjector(
      Provider<DocumentInfoViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentsBottomDialogFragment> create(
      Provider<DocumentInfoViewModelFactory> viewModelFactoryProvider) {
    return new DocumentsBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentsBottomDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns whatever it receives, null included; the fragment's field must be reachable from this
   * package for this assignment to compile.
   */
  public static void injectViewModelFactory(DocumentsBottomDialogFragment instance,
      DocumentInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
