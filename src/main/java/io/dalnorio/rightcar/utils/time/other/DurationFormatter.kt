/*
 * Turns a rental duration given as a decimal seconds string into text. Durations up to one day are
 * shown as zero-padded hours:minutes:seconds, and longer ones as days plus rounded hours through a
 * string resource. Input that is not a number gives an empty StringInner.
 */
package io.dalnorio.rightcar.utils.time.other

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.StringInner
import java.util.Locale

internal object DurationFormatter {

    fun getDurationOfRentalFromSeconds(durationInSeconds: String): StringInner {
        val duration = durationInSeconds.toLongOrNull() ?: return StringInner.createEmpty()
        val locale = Locale.getDefault()

        // Exactly one day stays in clock form as "24:00:00". For example, 3725 gives "01:02:05".
        return if (duration <= 86400) {
            val hours = duration / 3600
            val minutes = (duration % 3600) / 60
            val seconds = duration % 60
            StringInner.createSimpleText(String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds))
        } else {
            var days = duration / 86400
            var hours = (duration % 86400) / 3600
            // Round to the nearest hour
            if ((duration % 3600) / 60 >= 30) hours++
            if (hours >= 24) {
                days++
                hours = 0
            }
            StringInner.createPatternStringRes(
                R.string.time_variant_days_hours_pattern,
                listOf(days.toString(), hours.toString())
            )
        }
    }
}
