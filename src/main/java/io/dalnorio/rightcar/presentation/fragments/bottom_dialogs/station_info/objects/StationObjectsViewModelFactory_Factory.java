/*
 * Builds StationObjectsViewModelFactory objects from a station passed at call time; with no
 * injected dependencies, get goes straight to newInstance and create returns one shared instance.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects;

import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationObjectsViewModelFactory_Factory {
  public StationObjectsViewModelFactory_Factory() {
  }

  public StationObjectsViewModelFactory get(StationInnerCommonData station) {
    return newInstance(station);
  }

  public static StationObjectsViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StationObjectsViewModelFactory newInstance(StationInnerCommonData station) {
    return new StationObjectsViewModelFactory(station);
  }

  // The shared instance is built only when create first touches this holder, and class
  // initialization ensures it is built once even under concurrent calls.
  private static final class InstanceHolder {
    static final StationObjectsViewModelFactory_Factory INSTANCE = new StationObjectsViewModelFactory_Factory();
  }
}
