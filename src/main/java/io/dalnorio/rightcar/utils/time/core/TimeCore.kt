/*
 * Converts between epoch timestamps, ISO 8601 strings and ZonedDateTime values, and formats them
 * with TimePattern patterns. Timestamps pass through getTimestampMillis, which accepts seconds or
 * milliseconds, and then become an Instant placed in a zone id that defaults to the device zone.
 * ISO strings are parsed with PATTERN_ISO_8601_FULL and moved to the target zone, and all pattern
 * formatting except getCurrentTimeInZone goes through getFormattedDate. Most methods catch any
 * exception, report it to CrashlyticsUtils as non-fatal and return null or an empty string, so
 * callers must treat those values as failure.
 */
package io.dalnorio.rightcar.utils.time.core

import io.dalnorio.rightcar.utils.CrashlyticsUtils
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeCore {

    const val MILLISECONDS_IN_SECOND: Long = 1000L
    const val SECONDS_IN_MINUTE: Int = 60
    const val SECONDS_IN_HOUR: Int = SECONDS_IN_MINUTE * 60
    const val SECONDS_IN_DAY: Int = SECONDS_IN_HOUR * 24
    /**
     * A month is counted as a flat 30 days, which is 2,592,000 seconds.
     */
    const val SECONDS_IN_MONTH: Int = SECONDS_IN_DAY * 30

    val currentTimestamp: Long
        get() = Instant.now().toEpochMilli()

    val currentTimestampInSeconds: Long
        get() = (currentTimestamp / MILLISECONDS_IN_SECOND)

    val currentZonedDateTime: ZonedDateTime
        get() = ZonedDateTime.now()

    fun getTimestampMillis(timestampValue: Long?): Long? {
        return timestampValue?.let {
            // Values from 1_000_000_000_000 up are taken as milliseconds and smaller ones as
            // seconds: 1_700_000_000 becomes 1_700_000_000_000, while 1_700_000_000_000 passes
            // through unchanged.
            val isInMilliseconds = timestampValue >= 1_000_000_000_000

            if (isInMilliseconds) timestampValue else timestampValue * MILLISECONDS_IN_SECOND
        }
    }

    /**
     * Дефолтная таймзона устройства
     */
    fun getDefaultZoneId(): String {
        return ZoneId.systemDefault().id
    }

    /**
     * Инстант (абсолютный момент времени) - аналог UTC-времени
     */
    fun convertTimestampToIso(
        timestampValue: Long,
        timeZoneId: String = getDefaultZoneId()
    ): String {
        // The output uses PATTERN_ISO_8601, whose Z letter prints a numeric offset such as +0300.
        // An unknown zone id makes ZoneId.of throw, and the result is an empty string.
        return getTimestampMillis(timestampValue)?.let { timestampMillis ->
            try {
                Instant.ofEpochMilli(timestampMillis)
                    .atZone(ZoneId.of(timeZoneId))
                    .format(DateTimeFormatter.ofPattern(TimePattern.PATTERN_ISO_8601.pattern))
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
                ""
            }
        }.orEmpty()
    }

    fun convertIsoToTimestamp(isoString: String): Long? {
        if (isoString.isBlank()) return null

        return try {
            // The optional offset sections of PATTERN_ISO_8601_FULL let both
            // "2023-12-27T19:49:00Z" and "2023-11-13T07:00:00+0000" parse. A string with no offset
            // or with fractional seconds fails and returns null.
            ZonedDateTime
                .parse(
                    isoString,
                    DateTimeFormatter.ofPattern(
                        TimePattern.PATTERN_ISO_8601_FULL.pattern,
                        Locale.getDefault()
                    )
                )
                .toInstant()
                .toEpochMilli()
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            null
        }
    }

    fun getZonedDateTime(timeZoneId: String, timestampValue: Long): ZonedDateTime? {
        return getTimestampMillis(timestampValue)?.let { timestampMillis ->
            try {
                Instant.ofEpochMilli(timestampMillis)
                    .atZone(ZoneId.of(timeZoneId))
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
                null
            }
        }
    }

    /**
     * With no argument this is the current time in the device zone; getCurrentDateAsISO relies on
     * that default.
     */
    fun getZonedDateTime(timeZoneId: String = getDefaultZoneId()): ZonedDateTime? {
        return try {
            ZonedDateTime.now(ZoneId.of(timeZoneId))
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            null
        }
    }

    /**
     * @param isoString строка в ISO 8601 формате (например "2023-10-22T05:14:39Z")
     */
    fun getZonedDateTimeFromIso8601(
        isoString: String,
        timeZoneId: String = getDefaultZoneId()
    ): ZonedDateTime? {
        if (isoString.isBlank()) return null

        return try {
            // The instant is kept and only the zone changes, so "2023-10-22T05:14:39Z" read into a
            // +03:00 zone gives 08:14:39 local time.
            ZonedDateTime
                .parse(
                    isoString,
                    DateTimeFormatter.ofPattern(
                        TimePattern.PATTERN_ISO_8601_FULL.pattern,
                        Locale.getDefault()
                    )
                )
                .withZoneSameInstant(ZoneId.of(timeZoneId))
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            null
        }
    }

    internal fun getFormattedDate(
        zonedDateTime: ZonedDateTime,
        timePattern: TimePattern
    ): String {
        return try {
            val currentLocale = Locale.getDefault()

            // в русской локали поле MMMM в паттерне даты работает некорректно (не склоняются месяцы по падежам).
            // В этих случаях используется SimpleDateFormat
            if (currentLocale.isRussianLocaleWithFullMonth(timePattern)) {
                // SimpleDateFormat needs a Date and its own TimeZone taken from the zone of the
                // ZonedDateTime. Without that it would print the instant in the device zone.
                val date = Date.from(zonedDateTime.toInstant())

                SimpleDateFormat(timePattern.pattern, currentLocale)
                    .apply { timeZone = TimeZone.getTimeZone(zonedDateTime.zone) }
                    .format(date)
            } else {
                zonedDateTime.format(
                    DateTimeFormatter.ofPattern(timePattern.pattern, currentLocale)
                )
            }
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            ""
        }
    }

    private fun Locale.isRussianLocaleWithFullMonth(timePattern: TimePattern): Boolean {
        // Only MMMM triggers the fallback; LLLL patterns and other languages go through
        // DateTimeFormatter.
        return this.language == "ru" && timePattern.pattern.contains("MMMM")
    }

    fun getFormattedDateFromIso8601(
        isoString: String,
        timeZoneId: String = getDefaultZoneId(),
        timePattern: TimePattern,
    ): String {
        return getZonedDateTimeFromIso8601(isoString, timeZoneId)
            ?.let { getFormattedDate(it, timePattern) }
            .orEmpty()
    }

    fun getFormattedDateFromTimestamp(
        timeZoneId: String = getDefaultZoneId(),
        timestamp: Long,
        pattern: TimePattern,
    ): String {
        return getZonedDateTime(
            timeZoneId = timeZoneId,
            timestampValue = timestamp
        )?.let { getFormattedDate(it, pattern) }
            .orEmpty()
    }

    fun getCurrentTimeInZone(
        timeZoneId: String,
        timePattern: TimePattern,
    ): String? {
        return try {
            // Unlike getFormattedDate, this uses the default format locale and has no fallback for
            // Russian month names.
            DateTimeFormatter
                .ofPattern(timePattern.pattern)
                .run { ZonedDateTime.now(ZoneId.of(timeZoneId)).format(this) }
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            null
        }
    }

    fun getCurrentDateAsISO(): String {
        return getZonedDateTime()
            ?.let { getFormattedDate(it, TimePattern.PATTERN_ISO_8601) }
            .orEmpty()
    }

    /**
     * Reads the device zone's offset at this moment, so the value can change across
     * daylight-saving transitions.
     */
    fun getCurrentTimeZoneOffset(): ZoneOffset = ZonedDateTime.now().offset

    /**
     * Turns an ISO offset into a UTC label: "Z" becomes "UTC+0", "+03:00" becomes "UTC+3", and
     * "-08:00" becomes "UTC-8". If the minutes are not zero, the whole offset is kept, so "+05:30"
     * becomes "UTC+05:30". A bare "+03" gets minutes "00" and becomes "UTC+3". The input must not
     * be empty and must start with its sign.
     */
    internal fun offsetAsUtc(offset: String): String {
        if (offset == "Z") return "UTC+0"

        val sign = offset.first()
        val (hours, minutes) = offset.drop(1).split(":").let {
            (it.getOrElse(0) { "00" }) to (it.getOrElse(1) { "00" })
        }
        return "UTC" + if (minutes == "00") "$sign${hours.toInt()}" else offset
    }
}
