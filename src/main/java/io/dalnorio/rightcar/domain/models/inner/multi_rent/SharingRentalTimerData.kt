/*
 * Carries the display state of a sharing rental timer, keeping texts as StringInner and resolving
 * them against a Context only when a getter is called, with a missing or null text becoming an
 * empty string.
 */
package io.dalnorio.rightcar.domain.models.inner.multi_rent

import android.content.Context
import android.text.format.DateUtils
import io.dalnorio.rightcar.utils.StringInner

data class SharingRentalTimerData (
        private val statusLabel: StringInner,
        private val currentTimeInSeconds: Long,
        private val isTimerTextColorRes: Boolean,
        private val helper: StringInner?,
        private val distance: StringInner?
) {

    fun getStatusLabel(context: Context): String = statusLabel.getReadyText(context).orEmpty()

    /**
     * Formats the seconds as elapsed time, so 125 becomes 02:05.
     */
    val timerText: String
        get() = DateUtils.formatElapsedTime(currentTimeInSeconds)

    val isTimerTextColorRed get() = isTimerTextColorRes

    fun getHelperText(context: Context): String = helper?.getReadyText(context).orEmpty()

    fun getDistanceText(context: Context): String = distance?.getReadyText(context).orEmpty()

}
