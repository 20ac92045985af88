package io.dalnorio.rightcar.domain.entities.setupBooking

import android.os.Parcelable
import io.dalnorio.rightcar.constants.BookingConst
import io.dalnorio.rightcar.utils.time.other.BookingTimeUtils
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the config can travel in a Bundle; the day limit is kept as raw text.
 */
@Parcelize
data class BookingConfigCommonInner(
    val maxDaysForwardFromCurrentDate: String?
    ) : Parcelable {

    // Falls back to 30 days when the value is missing or not a number
    val maxDateInMilliSeconds: Long
        get() = BookingTimeUtils.getMaxForwardDateInMilliSeconds(maxDaysForwardFromCurrentDate?.toLongOrNull() ?: BookingConst.BOOKING_DEFAULT_FORWARD_DAYS)

}
