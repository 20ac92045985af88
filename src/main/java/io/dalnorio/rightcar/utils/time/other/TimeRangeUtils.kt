/*
 * Compares "HH:mm" strings by converting them to minutes since midnight, where "24:00" counts as
 * 1440, the end of the day. An hour or minute out of range is reported to CrashlyticsUtils and
 * counted as 0. Non-numeric parts make toInt throw, and a string without ":" fails when the minute
 * part is indexed.
 */
package io.dalnorio.rightcar.utils.time.other

import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern

internal object TimeRangeUtils {

    private val currentTimePattern = TimePattern.PATTERN_HH_MM

    fun getCurrentTimeHHMM(timeZoneId: String): String {
        return TimeCore.getCurrentTimeInZone(timeZoneId, currentTimePattern) ?: ""
    }

    /**
     * With isEqualSupported false the comparison becomes strict, so equal times return false. The
     * same holds for isTimeAfterOrEqual.
     */
    fun isTimeBeforeOrEqual(a: String, b: String, isEqualSupported: Boolean = true): Boolean {
        val minutesA = parseTimeToMinutes(a)
        val minutesB = parseTimeToMinutes(b)
        return if (isEqualSupported) minutesA <= minutesB else minutesA < minutesB
    }

    fun isTimeAfterOrEqual(a: String, b: String, isEqualSupported: Boolean = true): Boolean {
        val minutesA = parseTimeToMinutes(a)
        val minutesB = parseTimeToMinutes(b)
        return if (isEqualSupported) minutesA >= minutesB else minutesA > minutesB
    }

    fun doesTimeRangeIntersect(
        fromA: String,
        toA: String,
        fromB: String,
        toB: String
    ): Boolean {
        val fromAMinutes = parseTimeToMinutes(fromA)
        val toAMinutes = parseTimeToMinutes(toA)
        val fromBMinutes = parseTimeToMinutes(fromB)
        val toBMinutes = parseTimeToMinutes(toB)

        // Both ends are inclusive, so ranges that only touch, such as "10:00"-"12:00" and
        // "12:00"-"14:00", count as intersecting.
        return toAMinutes >= fromBMinutes && fromAMinutes <= toBMinutes
    }

    /**
     * On a tie, both maxOf and minOf return b.
     */
    fun maxOf(a: String, b: String): String = if (parseTimeToMinutes(a) > parseTimeToMinutes(b)) a else b
    fun minOf(a: String, b: String): String = if (parseTimeToMinutes(a) < parseTimeToMinutes(b)) a else b

    /**
     * This parses without range checks or the "24:00" case. A non-numeric part throws
     * NumberFormatException.
     */
    fun parseTimeString(timeHHMM: String): List<Int> {
        return timeHHMM.split(":").map { it.toInt() }
    }

    private fun parseTimeToMinutes(time: String): Int {
        // "24:00" denotes the end of the day
        if (time == "24:00") {
            return 24 * 60
        }

        val parts = time.split(":").map { it.toInt() }
        val hour = parts[0]
        val minute = parts[1]

        // Returning 0 makes an invalid time compare as midnight instead of failing.
        if (hour !in 0..23) {
            CrashlyticsUtils.sendThrowableNonFatal(IllegalArgumentException("Invalid hour: $hour"))
            return 0
        }

        if (minute !in 0..59) {
            CrashlyticsUtils.sendThrowableNonFatal(IllegalArgumentException("Invalid minute: $minute"))
            return 0
        }

        return hour * 60 + minute
    }
}
