/*
 * Passes the result of getTitleRegionIfEnabled to showTextOrGoneView on each emission, so the
 * regions view follows the latest region preference.
 */
package io.dalnorio.rightcar.presentation.fragments.map.constructor_new

import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import kotlinx.coroutines.flow.FlowCollector

internal class MapConstructorRegionsCollector(
    private val fragment: MapConstructorFragment
) : FlowCollector<RegionFromPrefs> {
    override suspend fun emit(regions: RegionFromPrefs): Unit = with(fragment) {
        binding.mapRegions.showTextOrGoneView(text = regions.getTitleRegionIfEnabled())
    }
}
