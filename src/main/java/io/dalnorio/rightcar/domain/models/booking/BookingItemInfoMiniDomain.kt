/*
 * Parcelable list summary of a booking that turns raw timestamps, amounts and the payment deadline
 * into display text. Status checks such as isStatusActive and isStatusPaymentRequired come from
 * HasBookingStatus, which receives status through the constructor. Every date and time is
 * formatted in the booking's own timeZoneId. Text comes either as a plain String, where a Context
 * is passed in, or as a StringInner that is resolved later. Being a data class, equals and
 * hashCode compare every constructor property, including
 * innerDiffFieldForPaymentExpiredStatusBookings.
 */
package io.dalnorio.rightcar.domain.models.booking

import android.content.Context
import android.os.Parcelable

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import io.dalnorio.rightcar.utils.time.format.TimeFormatter
import io.dalnorio.rightcar.utils.time.other.BookingTimeUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingItemInfoMiniDomain(
    private val id: String,
    override val status: String,
    private val timestampStart: Long,
    private val timestampEnd: Long,
    private val timeZoneId: String,
    private val model: Model?,
    private val amountInfo: AmountInfo?,
    private val paymentExpiredAt: String?,
    private val isGroupSharing: Boolean,
    private val activeParticipantsCount: String?,
    private val innerDiffFieldForPaymentExpiredStatusBookings: String?
    //Используется только для различения объектов в equals/hashCode
) : HasBookingStatus(status), Parcelable {

    fun getId(): String = id
    fun getAmount(): String {
        return amountInfo?.getAmountValueWithCurrency()
            .orEmpty()
    }

    /**
     * Returns null for non-group bookings even when a count is present.
     */
    val activeParticipantsCountIfGroupOrNull: String? get() {
        return if (isGroupSharing) activeParticipantsCount
        else null
    }

    val dateStartAsStringInner: StringInner get() {
        // An active booking shows the "right now" text whatever its start date.
        if (isStatusActive()) return StringInner.createStringRes(R.string.date_variant_right_now)

        // The helper returns a string key. "today" and "tomorrow" map to resources, and any other
        // value falls back to the full formatted date.
        val dateKey = BookingTimeUtils.getCountDaysFromTodayToSelectedDate(timestampStart, timeZoneId)
        return when (dateKey) {
            "today" -> StringInner.createStringRes(R.string.date_variant_today)
            "tomorrow" -> StringInner.createStringRes(R.string.date_variant_tomorrow)
            else -> StringInner.createSimpleText(
                TimeCore.getFormattedDateFromTimestamp(
                    timeZoneId,
                    timestampStart,
                    TimePattern.PATTERN_DAY_MONTH_WITH_FULL_YEAR
                )
            )
        }
    }

    /**
     * Same format as the fallback branch above, but always a plain date, with no status or
     * today/tomorrow check.
     */
    fun getDateStart(): String {
        return TimeCore.getFormattedDateFromTimestamp(
            timeZoneId,
            timestampStart,
            TimePattern.PATTERN_DAY_MONTH_WITH_FULL_YEAR
        )
    }

    /**
     * Depends only on timeZoneId, not on either timestamp.
     */
    val utcLabelIfDiffs: String? get() {
        return BookingTimeUtils.getUtcIfDifferentTimeZone(timeZoneId)
    }

    /* Название месяца для разделителей списка по дате начала брони */
    fun getSeparatorName(): String {
        // Groups bookings by start month, taken in the booking's zone rather than the device's.
        return TimeFormatter.getMonthNameForSeparators(
            timestampValue = timestampStart,
            timeZoneId = timeZoneId
        )
    }


    //############# status-dependent

    fun getPaymentRequiredLeftMinutesText(context: Context): String {
        // Returns empty only when the status is not payment-required and no expiry time is set; if
        // either one holds, the method goes on.
        if (!isStatusPaymentRequired() && paymentExpiredAt.isNullOrBlank()) {
            return ""
        }
        //Если paymentExpiredAt null, передаём пустую строку; если оставшиеся минуты не вычислены, время не
        //показываем
        val remainMinutesForPayment = TimeFormatter.getLeftMinutesFromNow(paymentExpiredAt ?: "") ?: return ""
        // A result of 0 is shown as 1, so the text never says 0 minutes; a value of 5 stays 5.
        val minutesToShow = if (remainMinutesForPayment == 0L) 1 else remainMinutesForPayment

        return context.resources.getString(R.string.time_variant_minutes_pattern, minutesToShow.toString())
    }

    /**
     * Follows the same steps as getPaymentRequiredLeftMinutesText but returns a StringInner, so no
     * Context is needed here.
     */
    val paymentRequiredLeftMinutesText: StringInner get() {
        if (!isStatusPaymentRequired() && paymentExpiredAt.isNullOrBlank()) {
            return StringInner.createEmpty()
        }
        //Если paymentExpiredAt null, передаём пустую строку; если оставшиеся минуты не вычислены, время не
        //показываем
        val remainMinutesForPayment =
            TimeFormatter.getLeftMinutesFromNow(paymentExpiredAt ?: "") ?: return StringInner.createEmpty()
        val minutesToShow = if (remainMinutesForPayment == 0L) 1 else remainMinutesForPayment

        return StringInner.createPatternStringRes(R.string.time_variant_minutes_pattern, minutesToShow.toString())
    }

    /*Надпись от startTime до endTime в формате hh:mm*/
    val timeStartEndAsText: StringInner get() {
        // Both ends use PATTERN_HH_MM in the booking's zone and fill the pattern in start, end
        // order.
        val startTimeAsString =
            TimeCore.getFormattedDateFromTimestamp(timeZoneId, timestampStart, TimePattern.PATTERN_HH_MM)
        val endTimeAsString = TimeCore.getFormattedDateFromTimestamp(timeZoneId, timestampEnd, TimePattern.PATTERN_HH_MM)

        return StringInner.createPatternStringRes(
            R.string.booking_view_time_pattern,
            listOf(startTimeAsString, endTimeAsString)
        )
    }

    /**
     * Both model getters return null when model is missing.
     */
    fun getImageLink(): String? = model?.imageLink
    fun getLabelName(): String? = model?.name
}
