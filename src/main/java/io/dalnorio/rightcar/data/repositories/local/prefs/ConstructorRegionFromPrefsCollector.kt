/*
 * Turns Preferences snapshots into RegionFromPrefs values for a consuming flow. Each call to emit
 * reads one snapshot and forwards exactly one RegionFromPrefs downstream, so order and
 * back-pressure come from upstream.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is only a formal parameter; the cast in emit is what actually requires Preferences.
 */
class ConstructorRegionFromPrefsCollector<T>(
  private val collector: FlowCollector<RegionFromPrefs>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Cast unchecked; a non-Preferences value throws ClassCastException.
    val preferences = value as Preferences
    // Same as the RegionFromPrefsCollector mapping except isVisibleBtn is read from
    // KEY_CONSTRUCTOR_REGION_BNT_VISIBLE, defaulting to false.
    val data = RegionFromPrefs(
      isEnabled = preferences[UserPreferencesImpl.KEY_REGION_CHANGE_ENABLED] ?: false,
      isVisibleBtn = preferences[UserPreferencesImpl.KEY_CONSTRUCTOR_REGION_BNT_VISIBLE] ?: false,
      id = preferences[UserPreferencesImpl.KEY_REGION_ID] ?: "",
      title = preferences[UserPreferencesImpl.KEY_REGION_TITLE] ?: "",
      timeZoneId = preferences[UserPreferencesImpl.KEY_REGION_TIME_ZONE_ID] ?: ""
    )
    // Suspends until the downstream collector has handled the value, so the next snapshot waits
    // for it.
    collector.emit(data)
  }
}
