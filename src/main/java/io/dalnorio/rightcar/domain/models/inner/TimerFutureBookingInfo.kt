/*
 * Chooses the countdown text for a future booking.
 */
package io.dalnorio.rightcar.domain.models.inner

import android.text.format.DateUtils
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.StringInner

data class TimerFutureBookingInfo(
    override val leftTime: Long
) : TimerInfoSealed() {


    /**
     * Values are seconds: 90000 picks the over-a-day text, 30 the under-a-minute text, and 3600
     * becomes 1:00:00; exactly 86400 and 60 fall through to formatting.
     */
    override fun getReadyTimerTextForShow(currentValue: Long): StringInner {
        return when {
            currentValue > 86400 -> {
                StringInner.createStringRes(R.string.booking_view_future_timer_more_than_day)
            }
            currentValue < 60 -> {
                StringInner.createStringRes(R.string.booking_view_future_timer_less_than_minute)
            }
            else -> StringInner.createSimpleText(DateUtils.formatElapsedTime(currentValue))
        }
    }
}
