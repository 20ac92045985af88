package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesSpecialMap4Collector<T>(
  private val collector: FlowCollector<FilterFromPrefs>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Cast unchecked; only Preferences values are expected.
    val preferences = value as Preferences
    // modelIds and modelNames are stored as single strings and default to empty when absent; both
    // flags default to false.
    val data = FilterFromPrefs(
      isEnabled = preferences[UserPreferencesImpl.KEY_FILTER_MODELS_ENABLED] ?: false,
      isBntVisible = preferences[UserPreferencesImpl.KEY_CONSTRUCTOR_FILTER_MODELS_BTN_VISIBLE] ?: false,
      modelIds = preferences[UserPreferencesImpl.KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_IDS] ?: "",
      modelNames = preferences[UserPreferencesImpl.KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_NAMES] ?: ""
    )
    collector.emit(data)
  }
}
