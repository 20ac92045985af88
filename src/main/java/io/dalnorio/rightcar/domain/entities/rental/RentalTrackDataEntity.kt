/*
 * Pairs a rental id and a UTC time string with optional tracks.
 */
package io.dalnorio.rightcar.domain.entities.rental

data class RentalTrackDataEntity(val id: Int = 0, val rentalId: String, val timeForSaveUtc: String, val tracks: List<TrackInfo>? = null)
