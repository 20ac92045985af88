/*
 * Gives the booking screens a latest selectable moment, a UTC offset label for a zone that differs
 * from the device's current offset, today or tomorrow labels, and millisecond values for
 * date-picker strings. The offset and parsing helpers catch any exception, report it to
 * CrashlyticsUtils as non-fatal, and return null or -1. The today and tomorrow check compares
 * calendar dates taken in a single zone.
 */
package io.dalnorio.rightcar.utils.time.other

import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Helper class for working with timestamps.
 *
 * This class provides a set of techniques for working with timestamp.
 *
 */

internal object BookingTimeUtils {

    /**
     * These are the values getCountDaysFromTodayToSelectedDate returns, and callers compare its
     * result against them.
     */
    const val TODAY = "today"
    const val TOMORROW = "tomorrow"

    /**
     * Days are added to the zoned date-time, so a daylight-saving change keeps the wall-clock
     * time. Passing 0 gives the current moment.
     */
    fun getMaxForwardDateInMilliSeconds(daysForward: Long): Long =
        TimeCore.currentZonedDateTime.plusDays(daysForward).toInstant().toEpochMilli()

    /**
     * Offsets are compared at the present moment. An unknown zone id makes ZoneId.of throw, which
     * is caught, reported, and returns null.
     */
    fun getUtcIfDifferentTimeZone(zoneId: String): String? {
        try {
            val currentTimeZoneOffset = TimeCore.getCurrentTimeZoneOffset()
            val selectedTimeZoneOffset = ZonedDateTime.now(ZoneId.of(zoneId)).offset

            return if (currentTimeZoneOffset != selectedTimeZoneOffset) {
                TimeCore.offsetAsUtc(selectedTimeZoneOffset.toString())
            } else null
        } catch (ex: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(ex)
            return null
        }
    }

    /**
     * The offset is taken at the given instant rather than now, so daylight saving on that date
     * counts. A null from getTimestampMillis returns null early.
     */
    fun getUtcIfDifferentTimeZone(zoneId: String, timestampValue: Long): String? {
        try {
            val milliseconds = TimeCore.getTimestampMillis(timestampValue) ?: return null

            val currentTimeZoneOffset = TimeCore.getCurrentTimeZoneOffset()
            val selectedTimeZoneOffset = Instant.ofEpochMilli(milliseconds).atZone(ZoneId.of(zoneId)).offset

            return if (currentTimeZoneOffset != selectedTimeZoneOffset) {
                TimeCore.offsetAsUtc(selectedTimeZoneOffset.toString())
            } else null
        } catch (ex: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(ex)
            return null
        }
    }

    /**
     * Only today and tomorrow in the same zone get a label. Past dates and any later date return
     * null.
     */
    fun getCountDaysFromTodayToSelectedDate(timestampValue: Long, zoneId: String = TimeCore.getDefaultZoneId()): String? {
        val headerDate = TimeCore.getZonedDateTime(zoneId, timestampValue)?.toLocalDate() ?: return null
        val today = TimeCore.getZonedDateTime(zoneId)?.toLocalDate() ?: return null
        val tomorrow = today.plusDays(1)
        return when {
            headerDate == today -> TODAY
            headerDate == tomorrow -> TOMORROW
            else -> null
        }
    }

    fun getTimestampFromDateDDMMYYYYForDatePicker(selectedDate: String, separator: String = "."): Long {
        // Other separators are rewritten to "." so that a single pattern parses them, for example
        // "05/03/2024" with "/" becomes "05.03.2024".
        val dateParts = if (separator != ".") selectedDate.replace(separator, ".") else selectedDate
        return getTimestampByStringWithPattern(
            dateParts,
            TimePattern.PATTERN_DAY_MONTH_WITH_FULL_YEAR
        ) ?: -1L
    }

    private fun getTimestampByStringWithPattern(dateString: String, pattern: TimePattern): Long? {
        if (dateString.isBlank()) return null

        return try {
            val formatter = DateTimeFormatter.ofPattern(pattern.pattern)
            val localDate = LocalDate.parse(dateString, formatter)
            // The day starts at UTC midnight, not in the user's zone, so the result is the UTC
            // start of that calendar date.
            localDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
        } catch (ex: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(ex)
            null
        }
    }
}
