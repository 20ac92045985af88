/*
 * Maps each Preferences snapshot to one GeoPointToggleFromPrefs and forwards it downstream in
 * upstream order.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used by GeoPointToggleFromPrefsFlow around the caller's collector.
 */
class GeoPointToggleFromPrefsCollector<T>(
  private val collector: FlowCollector<GeoPointToggleFromPrefs>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The cast is unchecked, so a value that is not Preferences throws ClassCastException.
    val preferences = value as Preferences
    // isGeoPointsToggleActive defaults to true when unset, unlike the other two flags, which default to false.
    val data = GeoPointToggleFromPrefs(
      isEnabled = preferences[UserPreferencesImpl.KEY_CONSTRUCTOR_GEO_POINT_TOGGLE_ENABLED] ?: false,
      isVisibleBtn = preferences[UserPreferencesImpl.KEY_CONSTRUCTOR_GEO_POINT_TOGGLE_BTN_VISIBLE] ?: false,
      isGeoPointsToggleActive = preferences[UserPreferencesImpl.KEY_CONSTRUCTOR_GEO_POINT_TOGGLE_ACTIVATED] ?: true
    )
    // Suspends until downstream has consumed the value.
    collector.emit(data)
  }
}
