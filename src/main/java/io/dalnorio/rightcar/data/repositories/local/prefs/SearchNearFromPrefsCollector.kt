/*
 * Maps each preferences snapshot to SearchNearFromPrefs, built from the search-near enabled and
 * button-visible flags, and emits it to the wrapped collector.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SearchNearFromPrefsCollector(
    private val collector: FlowCollector<SearchNearFromPrefs>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Arguments are positional: enabled first, then visible, and each missing key reads as
        // false.
        val prefs = SearchNearFromPrefs(
            value[UserPreferencesImpl.KEY_CONSTRUCTOR_SEARCH_NEAR_ENABLED] == true,
            value[UserPreferencesImpl.KEY_CONSTRUCTOR_SEARCH_NEAR_BTN_VISIBLE] == true
        )
        collector.emit(prefs)
    }
}
