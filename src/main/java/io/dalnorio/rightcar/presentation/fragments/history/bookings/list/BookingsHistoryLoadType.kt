/*
 * Pairs one bookings history tab with a selection flag. It exposes the tab's status filter and a
 * localized label, and can single out the payment-required tab.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bookings.list

import android.content.Context
import io.dalnorio.rightcar.R

data class BookingsHistoryLoadType(
    private val type: BookingsHistoryTabs,
    val isSelected: Boolean = false
) {
    val statuses: String get() = type.statuses
    /**
     * The when lists every tab, so adding a tab will not compile until it has a label here.
     */
    fun getLocale(context: Context) = when (type) {
        BookingsHistoryTabs.ACTIVE_AND_FUTURE -> context.getString(R.string.booking_load_type_active_and_future)
        BookingsHistoryTabs.FINISHED -> context.getString(R.string.booking_load_type_finished)
        BookingsHistoryTabs.PAYMENT_REQUIRED -> context.getString(R.string.booking_load_type_payment_required)
        BookingsHistoryTabs.CANCELLED -> context.getString(R.string.booking_load_type_cancelled)
    }
    fun isTypePaymentRequired() = type == BookingsHistoryTabs.PAYMENT_REQUIRED
}
