/*
 * Injects a FilterModelsViewModelFactory into a FilterModelsBottomDialogFragment: injectMembers
 * reads the provider once per call and delegates to the static setter, which stores the value in
 * the fragment's field.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FilterModelsBottomDialogFragment_MembersInjector
    implements MembersInjector<FilterModelsBottomDialogFragment> {
  /**
   * Held for the injector's lifetime; injecting several fragments reads it once each.
   */
  private final Provider<FilterModelsViewModelFactory> viewModelFactoryProvider;

  public FilterModelsBottomDialogFragment_MembersInjector(
      Provider<FilterModelsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterModelsBottomDialogFragment> create(
      Provider<FilterModelsViewModelFactory> viewModelFactoryProvider) {
    return new FilterModelsBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterModelsBottomDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so other injection code can set the field with an already-built factory and skip this
   * class's provider.
   */
  public static void injectViewModelFactory(FilterModelsBottomDialogFragment instance,
      FilterModelsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
