/*
 * Holds and returns the most recent known user location, which may be null.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.extensions.map.LatLngNew

interface UserLocationRepository {

    fun updateLastUserLocation(latLng: LatLngNew?)
    fun getLastUserLocation(): LatLngNew?
}
