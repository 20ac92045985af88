/*
 * Adapts a GeofenceItem to SomeClusterItem so the geofence can be shown and clustered on the map.
 * Its location comes from the geofence's marker position, and it has no title or snippet.
 */
package io.dalnorio.rightcar.domain.models.map

import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItem

data class GeofenceMarkerItem(
    private val geofenceItem: GeofenceItem
) : SomeClusterItem {
    override fun getLocation(): LatLngNew {
        return geofenceItem.getPositionOfMarker()
    }

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    val geofenceInfo: GeofenceItem
        get() = geofenceItem
}
