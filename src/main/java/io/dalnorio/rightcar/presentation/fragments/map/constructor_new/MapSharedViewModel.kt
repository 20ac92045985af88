/*
 * A view model that passes user location updates straight to UserLocationUseCase without keeping
 * any state of its own.
 */
package io.dalnorio.rightcar.presentation.fragments.map.constructor_new

import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

class MapSharedViewModel internal constructor(
    private val userLocationUseCase: UserLocationUseCase
): BaseViewModel() {

    /**
     * A null location is forwarded unchanged.
     */
    fun updateLastUserLocation(newLocation: LatLngNew?) {
        userLocationUseCase.updateLastUserLocation(newLocation)
    }
}
