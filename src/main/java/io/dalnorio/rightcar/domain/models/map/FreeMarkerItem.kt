/*
 * Wraps a FreeMarker so it can be placed and clustered on the map as a SomeClusterItem. Its
 * location is the marker's position, and it has no title or snippet.
 */
package io.dalnorio.rightcar.domain.models.map

import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItem

data class FreeMarkerItem(
    private val freeMarker: FreeMarker
) : SomeClusterItem {
    override fun getLocation(): LatLngNew {
        return freeMarker.getMarkerPosition()
    }

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    val freeMarkerInfo: FreeMarker
        get() = freeMarker
}
