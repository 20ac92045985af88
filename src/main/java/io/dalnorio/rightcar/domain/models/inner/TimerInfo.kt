/*
 * Formats any remaining time as an elapsed-time clock string, with no special cases.
 */
package io.dalnorio.rightcar.domain.models.inner

import android.text.format.DateUtils
import io.dalnorio.rightcar.utils.StringInner

data class TimerInfo(
        override val leftTime: Long
) : TimerInfoSealed() {


    /**
     * Input is seconds, so 75 formats as 01:15.
     */
    override fun getReadyTimerTextForShow(currentValue: Long): StringInner.Simple {
        return StringInner.createSimpleText(DateUtils.formatElapsedTime(currentValue))
    }
}
