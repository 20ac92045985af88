/*
 * Shows or hides the fragment's states manager button each time the collected back-to-rentals
 * preference flow emits a value.
 */
package io.dalnorio.rightcar.presentation.fragments.map.constructor_new

import io.dalnorio.rightcar.data.repositories.local.prefs.BackToMyRentalsFromPrefs
import io.dalnorio.rightcar.extensions.changeVisibility
import kotlinx.coroutines.flow.FlowCollector

internal class MapConstructorBackToRentalsCollector(
    private val fragment: MapConstructorFragment
) : FlowCollector<BackToMyRentalsFromPrefs> {
    /**
     * This runs once per emission, so the latest value sets the button's visibility.
     */
    override suspend fun emit(toggle: BackToMyRentalsFromPrefs): Unit = with(fragment) {
        binding.statesManagerButton.changeVisibility(isVisible = toggle.isVisibleBtn())
    }
}
