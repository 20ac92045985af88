/*
 * Pairs a value with an absolute expiry in seconds; createWithExpires adds the given offset to
 * TimeCore's current timestamp, and isActualNow checks that clock against it.
 */
package io.dalnorio.rightcar.data.dto

import io.dalnorio.rightcar.utils.time.core.TimeCore

class CachedDataWithExpireTime<T> private constructor(
    val data: T,
    val expiresAtSeconds: Long
) {

    ///////////////////////////////////////////////////////////////////////////
    // Companion object
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        fun <T> createWithExpires(
            data: T,
            diffTimeInSeconds: Long
        ): CachedDataWithExpireTime<T> {
            val timestamp = TimeCore.currentTimestampInSeconds + diffTimeInSeconds
            return CachedDataWithExpireTime(data, timestamp)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////

    fun isActualNow(): Boolean {
        // Strict comparison: with an expiry of 1000 + 60 = 1060, the data is actual at 1059 but
        // not at 1060, and an offset of 0 or less is never actual.
        return TimeCore.currentTimestampInSeconds < expiresAtSeconds
    }
}
