/*
 * Immutable snapshot of a booking search screen: working-hours bounds, chosen date and time range
 * with per-field validity, button states, and loaded intervals, objects and gallery media with
 * their loading and visibility flags.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingRegionIntervalInfoDomain
import io.dalnorio.rightcar.domain.models.media.MediaContent

/**
 * Defaults give the starting state: nothing chosen, both times valid, search disabled, intervals
 * loading, objects and gallery hidden.
 */
data class BookingSearchUiState(
    val workingTimeFrom: String = "",
    val workingTimeTo: String = "",
    val selectedDate: String = "",
    val selectedTimeFrom: String = "",
    val isSelectedTimeFromValid: Boolean = true,
    val selectedTimeTo: String = "",
    val isSelectedTimeToValid: Boolean = true,
    val isSearchEnabled: Boolean = false,
    val isResetButtonVisible: Boolean = false,
    val bookingIntervals: List<BookingRegionIntervalInfoDomain> = listOf(),
    val isBookingIntervalsLoading: Boolean = true,
    val bookingObjects: List<BookingObjectInfoDomain> = listOf(),
    val isBookingObjectsVisible: Boolean = false,
    val galleryMediaContent: List<MediaContent> = listOf(),
    val isGalleryMediaVisible: Boolean = false,
)
