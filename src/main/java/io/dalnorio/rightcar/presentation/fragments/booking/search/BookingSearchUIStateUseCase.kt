/*
 * Computes the booking search screen state as pure transitions: each public updater takes the
 * current BookingSearchUiState and returns a modified copy without mutating its input.
 * Time-related updaters first recompute the selected range against the working hours and, for the
 * region's current date, the current time. The result then passes through
 * getCurrentStateWithActualButtons so the search, reset and gallery flags match the new fields.
 * TimeFormatter and TimeRangeUtils do all date and time comparison, with times handled as strings.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.search

import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingRegionIntervalInfoDomain
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.presentation.ui_states.BookingSearchUiState
import io.dalnorio.rightcar.utils.time.format.TimeFormatter
import io.dalnorio.rightcar.utils.time.other.TimeRangeUtils
import javax.inject.Inject

class BookingSearchUIStateUseCase @Inject constructor() {
    /**
     * Fixed when the use case is constructed and computed without a region time zone;
     * isResetButtonVisible compares against this value, not against getDefaultDate.
     */
    @Deprecated("use getDefaultDate(regionTimeZoneId: String) instead")
    private val defaultDate: String = TimeFormatter.getCurrentSelectedDateForBooking(isDefaultNeed = true)
    private fun getDefaultDate(regionTimeZoneId: String) = TimeFormatter.getCurrentSelectedDateForBooking(regionTimeZoneId, true)

    fun getMinSelectedTimeFrom(
        current: BookingSearchUiState,
        regionTimeZoneId: String,
    ): String {
        // Example: if selectedDate is today in the region, the time there is 14:30 and
        // workingTimeFrom is 09:00, the result is TimeRangeUtils.maxOf(14:30, 09:00); for any
        // other date it is simply 09:00.
        val isCurrentDate = current.selectedDate == getDefaultDate(regionTimeZoneId)
        val actualTime = TimeRangeUtils.getCurrentTimeHHMM(regionTimeZoneId)

        return if (isCurrentDate) TimeRangeUtils.maxOf(actualTime, current.workingTimeFrom)
        else current.workingTimeFrom
    }

    fun updateViewWithGalleryMediaContent(
        current: BookingSearchUiState,
        galleryMediaContent: List<MediaContent>
    ): BookingSearchUiState {
        return getCurrentStateWithActualButtons(
            current.copy(galleryMediaContent = galleryMediaContent)
        )
    }

    fun updateViewWithWorkingTime(
        current: BookingSearchUiState,
        regionTimeZoneId: String,
        workFrom: String,
        workTo: String,
        selectedDate: String
    ): BookingSearchUiState {
        // Booking objects are cleared and hidden because they belong to the previous date;
        // intervals are left as they are, and the selected times are recomputed for the new hours
        // before the flags.
        return getCurrentStateWithActualButtons(
            getCurrentStateWithActualSelectedTimes(
                current.copy(
                    workingTimeFrom = workFrom,
                    workingTimeTo = workTo,
                    selectedDate = selectedDate,
                    bookingObjects = listOf(),
                    isBookingObjectsVisible = false
                ),

                selectedDate, regionTimeZoneId
            )
        )
    }

    fun resetFilters(
        current: BookingSearchUiState,
        newSelectedDate: String,
        regionTimeZoneId: String
    ): BookingSearchUiState {
        // Marks intervals as loading and empties them, so isSearchActionEnabled stays false until
        // updateBookingIntervals delivers a non-empty list.
        return getCurrentStateWithActualButtons(
            getCurrentStateWithActualSelectedTimes(
                current.copy(
                    isBookingIntervalsLoading = true, bookingIntervals = listOf(),
                    bookingObjects = listOf(), isBookingObjectsVisible = false
                ),
                newSelectedDate, regionTimeZoneId
            )
        )
    }

    fun updateBookingIntervals(
        current: BookingSearchUiState,
        bookingIntervals: List<BookingRegionIntervalInfoDomain>
    ): BookingSearchUiState {
        // List equality is structural, so an identical reload keeps the existing list; both
        // branches end loading and clear and hide booking objects, which also makes the gallery
        // visible again.
        val shouldUpdateResults = current.bookingIntervals != bookingIntervals
        return getCurrentStateWithActualButtons(
            if (shouldUpdateResults) current.copy(
                isBookingIntervalsLoading = false,
                bookingIntervals = bookingIntervals,
                bookingObjects = listOf(),
                isBookingObjectsVisible = false
            )
            else current.copy(
                isBookingIntervalsLoading = false,
                bookingObjects = listOf(),
                isBookingObjectsVisible = false
            ),
        )
    }

    fun updateBookingObjects(
        current: BookingSearchUiState,
        objects: List<BookingObjectInfoDomain>
    ): BookingSearchUiState {
        // Showing objects hides the gallery through isGalleryMediaVisible.
        return getCurrentStateWithActualButtons(
            current.copy(
                isBookingObjectsVisible = true,
                bookingObjects = objects
            )
        )
    }

    fun updateSelectedTimeFrom(
        current: BookingSearchUiState,
        newSelectedTimeFrom: String,
    ): BookingSearchUiState {
        // An unchanged value returns the same instance without recomputing flags. A start is valid
        // while it is at or before closing time, e.g. 20:00 with workingTimeTo 21:00.
        return if (current.selectedTimeFrom == newSelectedTimeFrom) {
            current
        } else {
            getCurrentStateWithActualButtons(
                current.copy(
                    selectedTimeFrom = newSelectedTimeFrom,
                    isSelectedTimeFromValid = TimeRangeUtils.isTimeBeforeOrEqual(
                        newSelectedTimeFrom,
                        current.workingTimeTo
                    )
                )
            )
        }
    }

    fun updateSelectedTimeTo(
        current: BookingSearchUiState,
        newSelectedTimeTo: String,
    ): BookingSearchUiState {
        // Mirrors updateSelectedTimeFrom: an end is valid while it is at or after the opening
        // time.
        return if (current.selectedTimeTo == newSelectedTimeTo) {
            current
        } else {
            getCurrentStateWithActualButtons(
                current.copy(
                    selectedTimeTo = newSelectedTimeTo,
                    isSelectedTimeToValid = TimeRangeUtils.isTimeAfterOrEqual(
                        newSelectedTimeTo,
                        current.workingTimeFrom
                    )
                )
            )
        }
    }

    /**
     * Derives the flags from the state passed in, so it must run on the fully updated copy; every
     * update path that changes state applies it last.
     */
    private fun getCurrentStateWithActualButtons(current: BookingSearchUiState) = current.copy(
        isSearchEnabled = isSearchActionEnabled(current),
        isResetButtonVisible = isResetButtonVisible(current),
        isGalleryMediaVisible = isGalleryMediaVisible(current)
    )

    private fun isSearchActionEnabled(current: BookingSearchUiState): Boolean {
        return current.isSelectedTimeFromValid && current.isSelectedTimeToValid &&
                current.bookingIntervals.isNotEmpty()
    }

    private fun isResetButtonVisible(current: BookingSearchUiState): Boolean {
        // True once the selected date differs from the date fixed at construction, for example
        // after picking tomorrow.
        return current.selectedDate != defaultDate
    }

    private fun isGalleryMediaVisible(current: BookingSearchUiState): Boolean {
        return !current.isBookingObjectsVisible
    }

    // For the current date the selectable range starts no earlier than the current time in the region
    private fun getCurrentStateWithActualSelectedTimes(
        current: BookingSearchUiState,
        selectedDate: String,
        regionTimeZoneId: String
    ): BookingSearchUiState {
        // Matching today's date in the region zone means the default start is the current time, or
        // the opening time if that is later.
        val isFirstSetup = selectedDate == getDefaultDate(regionTimeZoneId)
        val actualTime = TimeRangeUtils.getCurrentTimeHHMM(regionTimeZoneId)
        val minTime = if (isFirstSetup) TimeRangeUtils.maxOf(
            actualTime, current.workingTimeFrom
        ) else current.workingTimeFrom
        val maxTime = current.workingTimeTo
        // Example: today, now 21:10, hours 09:00 to 21:00: minTime is 21:10, which is at or after
        // closing, so the start falls back to 09:00; the end is always closing time.
        val newSelectedTimeFromPrevious = (if (isFirstSetup) minTime else current.workingTimeFrom).let {
            if (TimeRangeUtils.isTimeAfterOrEqual(it, current.workingTimeTo))
                current.workingTimeFrom else it
        }
        val newSelectedTimeFrom = newSelectedTimeFromPrevious
        val newSelectedTimeTo = current.workingTimeTo
        val isIntersecting = TimeRangeUtils.doesTimeRangeIntersect(
            newSelectedTimeFrom, newSelectedTimeTo,
            minTime, maxTime
        )
        // When the chosen range does not meet minTime to maxTime, each flag is rechecked with its
        // own side set to the working bound; since the end already equals workingTimeTo, the end
        // check repeats the first test, so isSelectedTimeToValid is false whenever isIntersecting
        // is false.
        val isSelectedTimeFromValid = if (isIntersecting) true else TimeRangeUtils.doesTimeRangeIntersect(
            current.workingTimeFrom, newSelectedTimeTo, minTime, maxTime
        )
        val isSelectedTimeToValid = if (isIntersecting) true else TimeRangeUtils.doesTimeRangeIntersect(
            newSelectedTimeFrom, current.workingTimeTo, minTime, maxTime
        )
        return current.copy(
            selectedDate = selectedDate,
            selectedTimeFrom = newSelectedTimeFrom,
            isSelectedTimeFromValid = isSelectedTimeFromValid,
            selectedTimeTo = newSelectedTimeTo,
            isSelectedTimeToValid = isSelectedTimeToValid
        )
    }
}
