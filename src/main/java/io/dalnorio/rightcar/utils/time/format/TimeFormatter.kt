/*
 * Turns ISO-8601 strings or timestamps into display text and simple checks against the current
 * moment. Every zoned value is resolved through TimeCore, in the zone passed in or TimeCore's
 * default zone. When an input is blank or TimeCore cannot resolve it, the methods return an empty
 * string, false or null instead of a value. Month separators go through the private formatter,
 * which chooses its pattern by comparing years and then capitalizes the first letter.
 */
package io.dalnorio.rightcar.utils.time.format

import io.dalnorio.rightcar.extensions.capitalizeFirstLetter
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import java.time.Instant
import java.time.Year
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object TimeFormatter {

    /**
     * The ISO string wins when both inputs are given, and the timestamp is used only when the
     * string is null or blank. With neither input, or an unresolvable one, the result is an empty
     * string.
     */
    fun getMonthNameForSeparators(isoString: String? = null, timestampValue: Long? = null, timeZoneId: String = TimeCore.getDefaultZoneId()): String {
        val localizedTime = when {
            !isoString.isNullOrBlank() -> TimeCore.getZonedDateTimeFromIso8601(isoString, timeZoneId)
            timestampValue != null -> TimeCore.getZonedDateTime(timeZoneId, timestampValue)
            else -> null
        }
        if (localizedTime == null) return ""

        return formatMonthSeparator(localizedTime)
    }

    /**
     * The current zoned time from TimeCore is a fallback only when isDefaultNeed is true.
     * Otherwise an unresolved zone yields an empty string.
     */
    fun getCurrentSelectedDateForBooking(timeZoneId: String = TimeCore.getDefaultZoneId(), isDefaultNeed: Boolean = false): String {
        val localizedTime = TimeCore.getZonedDateTime(timeZoneId)
            ?: (if (isDefaultNeed) TimeCore.currentZonedDateTime else null)
            ?: return ""

        return TimeCore.getFormattedDate(localizedTime, TimePattern.PATTERN_DAY_MONTH_WITH_FULL_YEAR)
    }

    fun getValidityFromTwoISOStrings(isoValidFrom: String, isoValidTo: String, timeZoneId: String = TimeCore.getDefaultZoneId()): String {
        val dateFrom = TimeCore.getFormattedDateFromIso8601(isoValidFrom, timeZoneId, TimePattern.PATTERN_DAY_MONTH_WITH_YEAR)
        val dateTo = TimeCore.getFormattedDateFromIso8601(isoValidTo, timeZoneId, TimePattern.PATTERN_DAY_MONTH_WITH_YEAR)

        // If either end is blank, the whole range is dropped so that a half range such as "x - "
        // is never shown.
        if (dateFrom.isBlank() || dateTo.isBlank()) return ""

        return "$dateFrom - $dateTo"
    }

    /**
     * Both bounds are exclusive, so a check made exactly at validFrom or validTo returns false.
     * Once parsed, the bounds are compared as Instants, so their zones no longer matter.
     */
    fun isCurrentTimeBetweenTwoISOStringValues(isoValidFrom: String, isoValidTo: String, timeZoneId: String = TimeCore.getDefaultZoneId()): Boolean {
        if (isoValidFrom.isBlank() || isoValidTo.isBlank()) return false

        val validFrom = TimeCore.getZonedDateTimeFromIso8601(isoValidFrom, timeZoneId)?.toInstant() ?: return false
        val validTo = TimeCore.getZonedDateTimeFromIso8601(isoValidTo, timeZoneId)?.toInstant() ?: return false

        val now = Instant.now()
        return now.isAfter(validFrom) && now.isBefore(validTo)
    }

    fun getLeftMinutesFromNow(isoString: String): Long? {
        if (isoString.isBlank()) return null

        // Integer division truncates toward zero. A moment 150 000 ms ahead gives 2, a moment 30 s
        // in the past gives 0, and anything a full minute or more in the past gives a negative
        // value.
        return TimeCore.convertIsoToTimestamp(isoString)?.let { (it - TimeCore.currentTimestamp) / TimeCore.MILLISECONDS_IN_SECOND / TimeCore.SECONDS_IN_MINUTE }
    }

    fun getLeftSecondsFromNow(isoString: String): Long? {
        if (isoString.isBlank()) return null

        // This truncates the same way as the minutes variant and turns negative once the moment
        // has passed.
        return TimeCore.convertIsoToTimestamp(isoString)?.let { (it - TimeCore.currentTimestamp) / TimeCore.MILLISECONDS_IN_SECOND }
    }

    private fun formatMonthSeparator(time: ZonedDateTime): String {
        // The device default locale drives both the month name and the capitalization, whatever
        // zone the time is in.
        val locale = Locale.getDefault()

        // The year is shown only for months outside the current year
        return time.format(
            DateTimeFormatter.ofPattern(
                if (time.year == Year.now(time.zone).value) TimePattern.PATTERN_ONLY_MONTH_NAME.pattern
                else TimePattern.PATTERN_MONTH_NAME_WITH_YEAR.pattern,
                locale
            )
        ).capitalizeFirstLetter(locale)
    }
}
