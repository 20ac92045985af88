package io.dalnorio.rightcar.presentation.activities.booking.rental

import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain

import kotlinx.coroutines.delay

class BookingUpdateManager(
    val onBookingUpdateCallback: () -> Unit
) {
    private var bookingItemInfoFullDomainLast: BookingItemInfoFullDomain? = null
    private var isBookingUpdateNeed: Boolean = false
    private var isUpdateFirst: Boolean = true

    /**
     * Ignored while an update is pending, so repeated calls neither replace the saved snapshot nor
     * fire the callback again.
     */
    fun setUpdateNeed(bookingInfo: BookingItemInfoFullDomain) {
        if (!isBookingUpdateNeed) {
            isBookingUpdateNeed = true
            isUpdateFirst = true
            bookingItemInfoFullDomainLast = bookingInfo
            onBookingUpdateCallback()
        }
    }

    /**
     * A null result leaves the pending flag set, so setUpdateNeed stays blocked until a non-null
     * result arrives.
     */
    suspend fun handleUpdateSuccessResult(bookingInfo: BookingItemInfoFullDomain?) {
        if (bookingInfo != null) {
            if (isBookingUpdateNeed) {
                if (isBookingDataNotActual(bookingInfo)) {
                    // If the statuses are unchanged, waits ten seconds and requests one more
                    // refresh; the flag stays set, so its result is compared again.
                    delay(10000L)
                    onBookingUpdateCallback()
                } else {
                    isBookingUpdateNeed = false
                }
            }
        }
    }

    // True while the booking still has the statuses it had when the update was requested
    private fun isBookingDataNotActual(bookingInfo: BookingItemInfoFullDomain): Boolean {
        return bookingItemInfoFullDomainLast != null && bookingItemInfoFullDomainLast!!.isStatusesEquals(bookingInfo)
    }
}
