/*
 * Holds the booking record returned when a booking is created, filled by Gson from the
 * @Expose/@SerializedName fields and passed between Android components as a Parcelable. The id,
 * the raw start and stop values and the region are private and are read through computed
 * properties, which convert the times with TimeCore and fall back to a default zone. The CREATOR
 * reads fields in exactly the order writeToParcel writes them, and each nullable nested object is
 * preceded by an int flag, so both sides must change together. equals, hashCode and toString are
 * written out by hand over all ten constructor fields.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.data.dto.common.region.RegionMiniResponse
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.utils.time.core.TimeCore
import kotlinx.parcelize.parcelableCreator

data class BookingCreateResponse(
    @Expose
    @SerializedName("id")
    private val bookingId: String,

    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("time_start_timestamp")
    private val timeStartTimestamp: Long,

    @Expose
    @SerializedName("time_stop_timestamp")
    private val timeStopTimestamp: Long,

    @Expose
    @SerializedName("model")
    val model: Model?,

    @Expose
    @SerializedName("object")
    val objectInfo: BookingObjectInfoResponse?,

    @Expose
    @SerializedName("amount")
    val amountInfo: AmountInfo?,

    @Expose
    @SerializedName("payment_url")
    val paymentUrl: String?,

    @Expose
    @SerializedName("payment_expired_at")
    val paymentExpiredAt: String?,

    @Expose
    @SerializedName("region")
    private val regionInfo: RegionMiniResponse?
) : Parcelable {

    /**
     * Exposes the private bookingId unchanged.
     */
    val id: String
        get() = bookingId

    /**
     * Passes the raw start value through TimeCore.getTimestampMillis. The !! throws
     * NullPointerException if that conversion returns null, so a bad start value fails when this
     * property is read, not when the JSON is parsed.
     */
    val timestampStart: Long
        get() = TimeCore.getTimestampMillis(timeStartTimestamp)!!

    /**
     * The stop time goes through TimeCore.getTimestampMillis and then gets 1000 added, while
     * timestampStart goes through the same conversion without the addition. The !! throws if getTimestampMillis
     * returns null for this value.
     */
    val timestampEnd: Long
        get() = TimeCore.getTimestampMillis(timeStopTimestamp)?.plus(1000)!!

    /**
     * Uses the region's zone id when the response carried a region, otherwise TimeCore's default
     * zone id.
     */
    val timeZoneId: String
        get() = regionInfo?.timeZoneId ?: TimeCore.getDefaultZoneId()

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingCreateResponse> {
            // Reads the two strings, then the two longs, then each nullable object behind an int
            // flag: 0 means null, and any other value means the object's own fields follow. The !!
            // on the first two reads relies on writeToParcel having stored a non-null id and
            // status.
            override fun createFromParcel(parcel: Parcel) = BookingCreateResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else Model.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BookingObjectInfoResponse>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RegionMiniResponse.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<BookingCreateResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Compares the private raw fields rather than the computed properties, so two responses with
     * equal timestampStart can still differ on timeStartTimestamp.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingCreateResponse) return false

        if (bookingId != other.bookingId) return false
        if (status != other.status) return false
        if (timeStartTimestamp != other.timeStartTimestamp) return false
        if (timeStopTimestamp != other.timeStopTimestamp) return false
        if (model != other.model) return false
        if (objectInfo != other.objectInfo) return false
        if (amountInfo != other.amountInfo) return false
        if (paymentUrl != other.paymentUrl) return false
        if (paymentExpiredAt != other.paymentExpiredAt) return false
        return regionInfo == other.regionInfo
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field, and a null
        // field adds 0, which keeps the hash consistent with equals.
        var result = bookingId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + timeStartTimestamp.hashCode()
        result = 31 * result + timeStopTimestamp.hashCode()
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (objectInfo?.hashCode() ?: 0)
        result = 31 * result + (amountInfo?.hashCode() ?: 0)
        result = 31 * result + (paymentUrl?.hashCode() ?: 0)
        result = 31 * result + (paymentExpiredAt?.hashCode() ?: 0)
        result = 31 * result + (regionInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookingCreateResponse(bookingId=$bookingId, status=$status, timeStartTimestamp=$timeStartTimestamp, " +
                "timeStopTimestamp=$timeStopTimestamp, model=$model, objectInfo=$objectInfo, amountInfo=$amountInfo, " +
                "paymentUrl=$paymentUrl, paymentExpiredAt=$paymentExpiredAt, regionInfo=$regionInfo)"
    }

    /**
     * The write order here must match the read order in CREATOR.createFromParcel field for field,
     * or every later read gets the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookingId)
        dest.writeString(status)
        dest.writeLong(timeStartTimestamp)
        dest.writeLong(timeStopTimestamp)


        // Writes flag 0 for null, or 1 followed by the nested object's own fields inline. No class
        // name is stored, so the reader must already know the type at this position.
        if (model == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        }

        if (objectInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            objectInfo.writeToParcel(dest, flags)
        }

        if (amountInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            amountInfo.writeToParcel(dest, flags)
        }

        // writeString accepts null, so these two optional strings need no separate presence flag.
        dest.writeString(paymentUrl)
        dest.writeString(paymentExpiredAt)

        if (regionInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            regionInfo.writeToParcel(dest, flags)
        }
    }

}
