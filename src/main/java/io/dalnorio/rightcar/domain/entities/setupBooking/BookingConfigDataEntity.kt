/*
 * Groups the common, rate and rent-stop booking settings, each nullable, under an id defaulting to
 * 0.
 */
package io.dalnorio.rightcar.domain.entities.setupBooking

data class BookingConfigDataEntity (
    val id: Int = 0,
    val bookingCommon: BookingConfigCommonInner?,
    val bookingRateConfig: BookingConfigRateInner?,
    val bookingRentStopConfig: BookingConfigRentStopInner?
)
