package io.dalnorio.rightcar.presentation.widgets.map

import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.map.FreeMarkerItem
import io.dalnorio.rightcar.domain.models.map.GeofenceMarkerItem

// geofence

fun GeofenceItem.toGeofenceMapItem() = GeofenceMarkerItem(this)


// free objects

fun FreeMarker.toFreeMarkerItem() = FreeMarkerItem(this)
