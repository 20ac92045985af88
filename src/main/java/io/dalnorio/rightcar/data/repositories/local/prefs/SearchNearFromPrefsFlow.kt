/*
 * Presents a preferences flow as a flow of SearchNearFromPrefs values.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchNearFromPrefsFlow(
    private val flow: Flow<Preferences>
) : Flow<SearchNearFromPrefs> {

    /**
     * Each collect call collects the source through a new SearchNearFromPrefsCollector, giving one
     * value per snapshot.
     */
    override suspend fun collect(collector: FlowCollector<SearchNearFromPrefs>) =
        flow.collect(SearchNearFromPrefsCollector(collector))
}
