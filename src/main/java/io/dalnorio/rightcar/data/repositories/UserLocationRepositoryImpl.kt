/*
 * Keeps the last user location in memory for the singleton's lifetime; null updates are ignored,
 * so once a location is stored it is never cleared back to null.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.extensions.map.LatLngNew
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserLocationRepositoryImpl @Inject constructor(

) : UserLocationRepository {

    private var lastUserLocation: LatLngNew? = null

    override fun updateLastUserLocation(latLng: LatLngNew?) {
        latLng ?: return
        this.lastUserLocation = latLng
    }

    override fun getLastUserLocation(): LatLngNew? {
        return this.lastUserLocation
    }
}
