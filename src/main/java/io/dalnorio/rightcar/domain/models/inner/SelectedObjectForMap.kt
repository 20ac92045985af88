/*
 * Bundles map data for one selected marker: position, optional mini info and route, geofences and
 * a redraw flag.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.data.dto.common.google.GoogleDirectionRouteResponse
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.extensions.map.LatLngNew

/**
 * Only the id and coordinates are required; info and route default to null and geofences to an
 * empty list.
 */
data class SelectedObjectForMap(
        /*id маркера, для которого делаем все запросы*/
        val objectId: String,
        val objectCoordinates: LatLngNew,
        val objectInfoMiniDomain: ObjectInfoMiniDomain? = null,
        val objectDirectionRoute: GoogleDirectionRouteResponse? = null,
        val objectGeofences: List<GeofenceItem> = emptyList(),
        /*true => переопределять маркер*/
        val isNeedDrawMarker: Boolean = true
)
