/*
 * Adapts an ObjectInfoMiniDomain to SomeClusterItem for map clustering, using its non-null
 * position as the location.
 */
package io.dalnorio.rightcar.domain.models.map

import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItem

data class ObjectFreeMarkerItem(
    private val objectInfoMiniDomain: ObjectInfoMiniDomain
) : SomeClusterItem {
    override fun getLocation(): LatLngNew {
        return objectInfoMiniDomain.positionNotNull
    }

    /**
     * Title and snippet are empty strings here, not null as in the other marker items.
     */
    override fun getTitle(): String {
        return ""
    }

    override fun getSnippet(): String {
        return ""
    }

    fun getObjectInfo(): ObjectInfoMiniDomain {
        return objectInfoMiniDomain
    }
}
