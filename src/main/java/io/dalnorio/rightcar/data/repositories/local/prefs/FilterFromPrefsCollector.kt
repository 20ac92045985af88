/*
 * Reads each Preferences snapshot into one FilterFromPrefs and passes it to the wrapped downstream
 * collector. No value is skipped or merged, so every upstream change yields one downstream
 * emission.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapped by FilterFromPrefsFlow, which only feeds it Preferences values.
 */
class FilterFromPrefsCollector<T>(
  private val collector: FlowCollector<FilterFromPrefs>
) : FlowCollector<T> {
  /**
   * Runs once per upstream snapshot.
   */
  override suspend fun emit(value: T) {
    // Cast unchecked; only Preferences values are expected.
    val preferences = value as Preferences
    // activeModelIds and activeModelNames are stored as single strings and default to empty when absent; both
    // flags default to false.
    val data = FilterFromPrefs(
      isEnabled = preferences[UserPreferencesImpl.KEY_FILTER_MODELS_ENABLED] ?: false,
      isVisibleBtn = preferences[UserPreferencesImpl.KEY_CONSTRUCTOR_FILTER_MODELS_BTN_VISIBLE] ?: false,
      activeModelIds = preferences[UserPreferencesImpl.KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_IDS] ?: "",
      activeModelNames = preferences[UserPreferencesImpl.KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_NAMES] ?: ""
    )
    // Suspends until downstream has handled this value before upstream can continue.
    collector.emit(data)
  }
}
