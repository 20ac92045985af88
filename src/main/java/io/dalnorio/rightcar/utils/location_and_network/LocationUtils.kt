/*
 * Finds which of several map markers or stations lies closest to the user and returns it paired
 * with its distance in meters, as computed by Location.distanceTo. Both functions turn each
 * coordinate pair into a Location, sort the candidates by distance to the user, take the first one
 * and measure its distance again for the result. The station variant first drops every station
 * whose object list is empty.
 */
package io.dalnorio.rightcar.utils.location_and_network

import android.location.Location
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.map.LatLngNew

fun getNearestObjectAndDistance(userPosition: LatLngNew, objects: List<FreeMarker>): Pair<FreeMarker, Float>? {
    // Empty input returns null instead of letting first() throw.
    if (objects.isEmpty()) return null
    val userLocation = Location("").apply {
        this.latitude = userPosition.latitude
        this.longitude = userPosition.longitude
    }
    // The comparator recomputes both distances on every comparison. sortedWith is stable, so on a
    // tie the earlier item wins. For example, with markers at 300 m, 120 m and 120 m, the first
    // 120 m marker is returned.
    val sortedList = objects.sortedWith(Comparator { o1, o2 ->
        val o1Location = Location("").apply {
            this.latitude = o1.getMarkerPosition().latitude
            this.longitude = o1.getMarkerPosition().longitude
        }
        val o2Location = Location("").apply {
            this.latitude = o2.getMarkerPosition().latitude
            this.longitude = o2.getMarkerPosition().longitude
        }
        compareValues(userLocation.distanceTo(o1Location), userLocation.distanceTo(o2Location))
    })
    val nearestObject = sortedList.first()
    val distanceFromUserToObject = Location("").apply {
        this.latitude = nearestObject.getMarkerPosition().latitude
        this.longitude = nearestObject.getMarkerPosition().longitude
    }
    val distance = userLocation.distanceTo(distanceFromUserToObject)
    return Pair(nearestObject, distance)
}

fun getNearestStationWithObjectsAndDistance(userPosition: LatLngNew, stations: List<StationItem>): Pair<StationItem, Float>? {
    // Null is returned both for an empty list and, further down, when no station has objects.
    if (stations.isEmpty()) return null
    val onlyNonEmptyStationObjectList = mutableListOf<StationItem>()
    // Keeps only the stations that report non-empty objects, in their original order.
    stations.forEach {
        if (it.isStationObjectsNonEmpty()) {
            onlyNonEmptyStationObjectList.add(it)
        }
    }
    if (onlyNonEmptyStationObjectList.isEmpty()) return null
    val userLocation = Location("").apply {
        this.latitude = userPosition.latitude
        this.longitude = userPosition.longitude
    }
    val sortedList = onlyNonEmptyStationObjectList.sortedWith(Comparator { o1, o2 ->
        val o1Location = Location("").apply {
            this.latitude = o1.getPositionOfStation().latitude
            this.longitude = o1.getPositionOfStation().longitude
        }
        val o2Location = Location("").apply {
            this.latitude = o2.getPositionOfStation().latitude
            this.longitude = o2.getPositionOfStation().longitude
        }
        compareValues(userLocation.distanceTo(o1Location), userLocation.distanceTo(o2Location))
    })
    // The nearest station is chosen only from the filtered stations, so a closer station with no
    // objects is skipped.
    val nearestStation = sortedList.first()
    val distanceFromUserToStation = Location("").apply {
        this.latitude = nearestStation.getPositionOfStation().latitude
        this.longitude = nearestStation.getPositionOfStation().longitude
    }
    // The distance is in meters, from the user to the chosen station's position.
    val distance = userLocation.distanceTo(distanceFromUserToStation)
    return Pair(nearestStation, distance)
}
