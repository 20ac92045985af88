/*
 * Adapts a StationItem to SomeClusterItem so a station can be placed and clustered on the map. Its
 * location is the station's position, and it has no title or snippet.
 */
package io.dalnorio.rightcar.domain.models.map

import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItem

data class StationMarkerItem(
    private val stationItem: StationItem
) : SomeClusterItem {
    override fun getLocation(): LatLngNew {
        return stationItem.getPositionOfStation()
    }

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    val stationInfo: StationItem
        get() = stationItem

}
