/*
 * Gives a StationObjectsBottomDialogFragment its StationObjectsViewModelFactory.Factory:
 * injectMembers reads the provider given at construction and passes the result to the static
 * setter, which assigns the fragment's field.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StationObjectsBottomDialogFragment_MembersInjector
    implements MembersInjector<StationObjectsBottomDialogFragment> {
  /**
   * The injected value is a Factory whose create takes a StationInnerCommonData, so the fragment
   * must supply the station itself to obtain a StationObjectsViewModelFactory.
   */
  private final Provider<StationObjectsViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public StationObjectsBottomDialogFragment_MembersInjector(
      Provider<StationObjectsViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<StationObjectsBottomDialogFragment> create(
      Provider<StationObjectsViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new StationObjectsBottomDialogFragment_MembersInjector(viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(StationObjectsBottomDialogFragment instance) {
    // The provider is read on every call; nothing is cached in this injector.
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(StationObjectsBottomDialogFragment instance,
      StationObjectsViewModelFactory.Factory viewModelInnerFactory) {
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
