/*
 * Plain holder of the max, min and current time strings for a time picker.
 */
package io.dalnorio.rightcar.domain.models.booking.time

data class BookingTimePickerDomain(val maxRequiredTime: String, val minRequiredTime: String, val currentTime: String)
