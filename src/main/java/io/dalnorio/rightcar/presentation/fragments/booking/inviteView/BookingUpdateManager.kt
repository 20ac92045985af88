/*
 * Repeats a booking reload until the booking's statuses differ from a saved snapshot.
 * setUpdateNeed saves the snapshot and fires the callback. Each successful result given to
 * handleUpdateSuccessResult then either ends the cycle or waits and fires the callback again. The
 * shared flag keeps only one cycle running.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView

import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import kotlinx.coroutines.delay

class BookingUpdateManager(
    val onBookingUpdateCallback: () -> Unit
) {
    private var bookingItemInfoFullDomainLast: BookingItemInfoFullDomain? = null

    private var isBookingUpdateNeed = false
    private var isUpdateFirst = true

    fun setUpdateNeed(bookingInfo: BookingItemInfoFullDomain) {
        // While a cycle is running, later calls are ignored and the first snapshot is kept.
        if (!isBookingUpdateNeed) {
            isBookingUpdateNeed = true
            isUpdateFirst = true
            bookingItemInfoFullDomainLast = bookingInfo
            onBookingUpdateCallback()
        }
    }

    suspend fun handleUpdateSuccessResult(bookingInfo: BookingItemInfoFullDomain?) {
        if(bookingInfo == null) return
        if (isBookingUpdateNeed) {
            // A null snapshot also ends the cycle, because a null comparison is not true.
            if (bookingItemInfoFullDomainLast?.isStatusesEquals(bookingInfo) != true) {
                isBookingUpdateNeed = false
            } else {
                // Statuses unchanged yet: request one more update after a pause
                delay(10000)
                onBookingUpdateCallback()
            }
        }
    }
}
