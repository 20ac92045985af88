/*
 * Adapts StationObjectsViewModelFactory_Factory to the StationObjectsViewModelFactory.Factory
 * interface, forwarding each create(station) to the delegate's get. The static methods wrap a new
 * adapter in InstanceFactory, whose get returns that one adapter every time, so everything
 * injected from that provider shares it.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationObjectsViewModelFactory_Factory_Impl implements StationObjectsViewModelFactory.Factory {
  private final StationObjectsViewModelFactory_Factory delegateFactory;

  StationObjectsViewModelFactory_Factory_Impl(StationObjectsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StationObjectsViewModelFactory create(StationInnerCommonData station) {
    return delegateFactory.get(station);
  }

  public static Provider<StationObjectsViewModelFactory.Factory> create(
      StationObjectsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new StationObjectsViewModelFactory_Factory_Impl(delegateFactory));
  }

  // Identical to the static create but returns Dagger's internal Provider type instead of
  // javax.inject.Provider, for code that expects that type.
  public static dagger.internal.Provider<StationObjectsViewModelFactory.Factory> createFactoryProvider(
      StationObjectsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new StationObjectsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
