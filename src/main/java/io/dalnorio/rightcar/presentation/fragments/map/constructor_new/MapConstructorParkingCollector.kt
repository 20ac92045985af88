/*
 * Applies each parking preference to the parking button and the map. isVisibleBtn sets the
 * button's visibility, while isToggleActive sets both its activated state and whether parking
 * zones are shown.
 */
package io.dalnorio.rightcar.presentation.fragments.map.constructor_new

import io.dalnorio.rightcar.data.repositories.local.prefs.GeoPointToggleFromPrefs
import io.dalnorio.rightcar.extensions.changeVisibility
import kotlinx.coroutines.flow.FlowCollector

internal class MapConstructorParkingCollector(
    private val fragment: MapConstructorFragment
) : FlowCollector<GeoPointToggleFromPrefs> {
    override suspend fun emit(toggle: GeoPointToggleFromPrefs): Unit = with(fragment) {
        binding.btnParkingLayout.apply {
            changeVisibility(isVisible = toggle.isVisibleBtn())
            isActivated = toggle.isToggleActive()
        }

        // If someMap is null, the zones are left unchanged for this emission.
        someMap?.updateParkingMapZonesVisible(isVisible = toggle.isToggleActive())
    }
}
