/*
 * Presents a preferences flow as a flow of BackToMyRentalsFromPrefs values.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackToMyRentalsFromPrefsFlow(
    private val flow: Flow<Preferences>
) : Flow<BackToMyRentalsFromPrefs> {

    /**
     * Collection is passed to the source flow through BackToMyRentalsFromPrefsCollector, giving
     * one value per snapshot.
     */
    override suspend fun collect(collector: FlowCollector<BackToMyRentalsFromPrefs>) =
        flow.collect(BackToMyRentalsFromPrefsCollector(collector))
}
