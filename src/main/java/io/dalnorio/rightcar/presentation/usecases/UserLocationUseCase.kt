/*
 * Reads and updates the user's last known location through the repository. The location can be
 * null both when it is returned and when it is passed in for an update.
 */
package io.dalnorio.rightcar.presentation.usecases

import io.dalnorio.rightcar.data.repositories.UserLocationRepository
import io.dalnorio.rightcar.extensions.map.LatLngNew

import javax.inject.Inject

class UserLocationUseCase @Inject constructor(
    private val userLocationRepository: UserLocationRepository
){
    fun getLatUserLocation(): LatLngNew? =
        userLocationRepository.getLastUserLocation()

    fun updateLastUserLocation(latLng: LatLngNew?) {
        userLocationRepository.updateLastUserLocation(latLng = latLng)
    }

}
