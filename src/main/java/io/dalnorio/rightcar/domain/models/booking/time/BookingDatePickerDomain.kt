/*
 * Holds date picker limits. A null max date falls back to a default number of days ahead, and the
 * selected date is parsed from dot-separated day-month-year text.
 */
package io.dalnorio.rightcar.domain.models.booking.time

import io.dalnorio.rightcar.constants.BookingConst
import io.dalnorio.rightcar.utils.time.other.BookingTimeUtils

data class BookingDatePickerDomain(private val maxDateInMilliSeconds: Long?, private val selectedDate: String){
    fun getMaxDateMilliSeconds() = maxDateInMilliSeconds ?: BookingTimeUtils.getMaxForwardDateInMilliSeconds(BookingConst.BOOKING_DEFAULT_FORWARD_DAYS)

    fun getSelectedDateTimestamp(): Long? {
        val tsSelectedDate = BookingTimeUtils.getTimestampFromDateDDMMYYYYForDatePicker(selectedDate, ".")
        // -1 marks a failed parse and is mapped to null.
        return if (tsSelectedDate != -1L) tsSelectedDate else null
    }
}
