/*
 * Holds a booking's id, status, start time, timer and payment deadline, filled by Gson and
 * parcelable for Android; read-only properties expose the private fields.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.utils.time.core.TimeCore

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingItemInfoOnlyTimerResponse(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("time_start_timestamp")
    @Expose
    private val timeStartTimestamp: Long,
    @SerializedName("timer")
    @Expose
    private val timer: BookingTimerInfoResponse,
    @SerializedName("payment_expired_at")
    @Expose
    val paymentExpiredAt: String?,
) : Parcelable {

    val timerInfo
        get() = timer

    /**
     * Always TimeCore's default zone, because this response carries no region to take a zone from.
     */
    val timeZoneId
        get() = TimeCore.getDefaultZoneId()

    val timestampStart
        get() = timeStartTimestamp
}
