/*
 * Selectable booking duration with a display label, without price, unselected by default.
 */
package io.dalnorio.rightcar.domain.models.booking

data class BookingRegionIntervalInfoDomain(
    val duration: String,
    val durationLabel: String,
    val isSelected: Boolean = false
)
