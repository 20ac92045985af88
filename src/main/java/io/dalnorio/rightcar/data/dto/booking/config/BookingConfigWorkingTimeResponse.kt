/*
 * Wraps a working-hours range as two private strings that are read only through getters.
 */
package io.dalnorio.rightcar.data.dto.booking.config

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingConfigWorkingTimeResponse(
    @Expose
    private val from: String,
    @Expose
    private val to: String
) : Parcelable {

    /**
     * Returns the start value as it was received, with no parsing or checks.
     */
    fun getWorkHoursFrom(): String {
        return from
    }

    fun getWorkHoursTo(): String {
        return to
    }
}
