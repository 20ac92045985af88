/*
 * Presents a preferences flow as a flow of active rental object ids.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveRentalObjectIdFlow(
    private val flow: Flow<Preferences>
) : Flow<String> {

    /**
     * Each collect call wraps its own collector, so key lookups run as the source emits.
     */
    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(ActiveRentalObjectIdCollector(collector))
}
