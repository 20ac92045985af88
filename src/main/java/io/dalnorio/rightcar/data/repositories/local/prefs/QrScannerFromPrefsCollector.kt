/*
 * Maps each preferences snapshot to QrScannerFromPrefs, built from the QR scanner enabled and
 * button-visible flags, and emits it to the wrapped collector.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class QrScannerFromPrefsCollector(
    private val collector: FlowCollector<QrScannerFromPrefs>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Arguments are positional: enabled first, then visible, and each missing key reads as
        // false.
        val prefs = QrScannerFromPrefs(
            value[UserPreferencesImpl.KEY_CONSTRUCTOR_QR_SCANNER_ENABLED] == true,
            value[UserPreferencesImpl.KEY_CONSTRUCTOR_QR_SCANNER_BTN_VISIBLE] == true
        )
        collector.emit(prefs)
    }
}
