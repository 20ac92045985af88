/*
 * Describes one bookable time slot: start and stop labels, price info and a selection flag. The
 * start string is returned for the start, the label and the time-from alike.
 */
package io.dalnorio.rightcar.domain.models.booking

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.utils.time.core.TimeCore

data class BookingObjectSlotInfoDomain(
    private val start: String,
    private val stop: String,
    private val startUnix: String?,
    private val amountInfo: AmountInfo,
    private val isSelected: Boolean
) {
    fun isSelected(): Boolean = isSelected
    fun getStart(): String = start
    fun getLabel(): String = start
    fun getTimeFrom(): String = start
    fun getTimeTo(): String = stop

    // The slot is available only if it starts after the blocking window from now
    fun isSlotAvailableWithBookingBlockWindow(bookingBlockWindow: Long): Boolean {
        // A null or non-numeric startUnix makes the slot unavailable.
        return startUnix?.toLongOrNull()?.let { slotStartUnix ->
            val currentTimeUnix = TimeCore.currentTimestampInSeconds
            // Strictly greater: with now 1000 and window 600, a slot starting at 1600 is
            // unavailable and one at 1601 is available.
            slotStartUnix > currentTimeUnix + bookingBlockWindow
        } ?: false
    }
}
