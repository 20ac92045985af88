/*
 * Reads the active rental object id from each DataStore preferences snapshot and forwards it to
 * the wrapped String collector.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ActiveRentalObjectIdCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key becomes an empty string rather than null.
        collector.emit(
            value[UserPreferencesImpl.KEY_ACTIVE_RENTAL_OBJECT_ID].orEmpty()
        )
    }
}
