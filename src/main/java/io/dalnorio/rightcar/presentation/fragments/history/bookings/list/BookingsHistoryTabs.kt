/*
 * Each tab carries the comma-separated booking statuses that it loads.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bookings.list

enum class BookingsHistoryTabs(val statuses: String) {
    ACTIVE_AND_FUTURE("active,pending"),
    FINISHED("finished,overdue"),
    PAYMENT_REQUIRED("payment_required"),
    CANCELLED("canceled")
}
