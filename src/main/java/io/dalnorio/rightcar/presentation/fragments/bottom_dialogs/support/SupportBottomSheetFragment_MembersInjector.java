/*
 * Sets the support bottom sheet fragment's viewModelInnerFactory field to an assisted factory
 * taken from a Dagger provider. The provider is stored when the injector is built and is read only
 * when injectMembers runs, once for each call. Unlike the QR scanner and courier injectors, this
 * one sets no Android injector, only this single field.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SupportBottomSheetFragment_MembersInjector implements MembersInjector<SupportBottomSheetFragment> {
  private final Provider<SupportViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public SupportBottomSheetFragment_MembersInjector(
      Provider<SupportViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<SupportBottomSheetFragment> create(
      Provider<SupportViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new SupportBottomSheetFragment_MembersInjector(viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(SupportBottomSheetFragment instance) {
    // The provider decides whether each injection receives a shared factory or a new one.
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(SupportBottomSheetFragment instance,
      SupportViewModelFactory.Factory viewModelInnerFactory) {
    // This is a direct field write, so viewModelInnerFactory cannot be private in the fragment.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
