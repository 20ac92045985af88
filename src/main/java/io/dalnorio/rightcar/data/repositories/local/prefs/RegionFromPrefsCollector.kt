/*
 * Builds one RegionFromPrefs for each Preferences snapshot and forwards it downstream in order. It
 * differs from the constructor variant only in never reading the stored button flag.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * RegionFromPrefsFlow wraps the caller's collector in this class.
 */
class RegionFromPrefsCollector<T>(
  private val collector: FlowCollector<RegionFromPrefs>
) : FlowCollector<T> {
  /**
   * Called once per upstream snapshot.
   */
  override suspend fun emit(value: T) {
    // Cast unchecked; any non-Preferences value throws here rather than being skipped.
    val preferences = value as Preferences
    // isVisibleBtn is always false here, whatever is stored; absent keys default to false and
    // empty strings.
    val data = RegionFromPrefs(
      isEnabled = preferences[UserPreferencesImpl.KEY_REGION_CHANGE_ENABLED] ?: false,
      isVisibleBtn = false,
      id = preferences[UserPreferencesImpl.KEY_REGION_ID] ?: "",
      title = preferences[UserPreferencesImpl.KEY_REGION_TITLE] ?: "",
      timeZoneId = preferences[UserPreferencesImpl.KEY_REGION_TIME_ZONE_ID] ?: ""
    )
    // Suspends until downstream has handled the value.
    collector.emit(data)
  }
}
