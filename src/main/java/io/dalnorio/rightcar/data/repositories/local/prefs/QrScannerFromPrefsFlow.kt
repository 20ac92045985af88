/*
 * Presents a preferences flow as a flow of QrScannerFromPrefs values.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QrScannerFromPrefsFlow(
    private val flow: Flow<Preferences>
) : Flow<QrScannerFromPrefs> {

    /**
     * Each collect call collects the source through a new QrScannerFromPrefsCollector, giving one
     * value per snapshot.
     */
    override suspend fun collect(collector: FlowCollector<QrScannerFromPrefs>) =
        flow.collect(QrScannerFromPrefsCollector(collector))
}
