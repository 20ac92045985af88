/*
 * Wraps the rental's track data, which is null until a value is given.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity

data class RentalTrackInfoUIState(
    val rentalTrackInfo: RentalTrackDataEntity? = null
)
