/*
 * Turns each preferences snapshot into a BackToMyRentalsFromPrefs value holding the
 * back-to-my-rentals button visibility flag and emits it downstream.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BackToMyRentalsFromPrefsCollector(
    private val collector: FlowCollector<BackToMyRentalsFromPrefs>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Comparing with true treats both a missing key and false as false.
        val prefs = BackToMyRentalsFromPrefs(
            value[UserPreferencesImpl.KEY_CONSTRUCTOR_BACK_TO_MY_RENTAlS_BTN_VISIBLE] == true
        )
        collector.emit(prefs)
    }
}
