/*
 * Holds one booking summary that Gson fills from JSON and that is passed between Android
 * components as a Parcelable. The raw start and stop timestamps and the region stay private, and
 * callers read them through getters that derive the values they need.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.data.dto.common.region.RegionMiniResponse
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.utils.time.core.TimeCore

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingItemInfoMiniResponse(
    @Expose
    val id: String,
    @Expose
    val status: String,
    @SerializedName("time_start_timestamp")
    @Expose
    private val timeStartTimestamp: Long,
    @SerializedName("time_stop_timestamp")
    @Expose
    private val timeStopTimestamp: Long,
    @SerializedName("amount")
    @Expose
    val amountInfo: AmountInfo?,
    @SerializedName("payment_expired_at")
    @Expose
    val paymentExpiredAt: String?,
    @Expose
    val model: Model?,
    @SerializedName(value = "enable_group_sharing")
    @Expose
    val isGroupSharing: Boolean,
    @SerializedName(value = "active_participants_count")
    @Expose
    val activeParticipantsCount: String?,
    @SerializedName("region")
    @Expose
    private val regionInfo: RegionMiniResponse?
) : Parcelable {

    /**
     * Returns the start timestamp exactly as received, without the TimeCore conversion that the
     * end time goes through.
     */
    fun getTimestampStart(): Long = timeStartTimestamp

    // Stop time in millis, shifted one second later
    fun getTimestampEnd(): Long = TimeCore.getTimestampMillis(timeStopTimestamp)
        ?.plus(1000)!!

    /**
     * Falls back to TimeCore's default zone when either the region or its timeZoneId is null.
     */
    fun getTimeZoneId(): String = regionInfo?.timeZoneId
        ?: TimeCore.getDefaultZoneId()

    /**
     * True only for an exact, case-sensitive match of the status string.
     */
    fun isStatusPaymentRequired(): Boolean = "payment_required" == status
}
