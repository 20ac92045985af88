/*
 * Holds one booking's full details, parsed by Gson from the JSON keys named in each
 * @SerializedName, and carries it between Android components through a hand-written Parcel layout.
 * The status string is passed to HasBookingStatus at construction. Several private fields are
 * exposed only through getters, some of which add fallbacks or conversions. writeToParcel and
 * Creator.createFromParcel must stay in step: each nested nullable object is preceded by an int
 * flag, and every value is read back in exactly the order it was written.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.data.dto.booking.invite.BookingParticipantInfoResponse
import io.dalnorio.rightcar.data.dto.common.region.RegionMiniResponse
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.booking.HasBookingStatus
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.utils.time.core.TimeCore
import kotlinx.parcelize.parcelableCreator

data class BookingItemInfoFullResponse(
        @SerializedName("id") @Expose private val id: String,
        @SerializedName("status") @Expose protected override val status: String,
        @SerializedName("time_start_timestamp") @Expose private val timeStartTimestamp: Long,
        @SerializedName("time_stop_timestamp") @Expose private val timeStopTimestamp: Long,
        @SerializedName("model") @Expose val model: Model?,
        @SerializedName("object") @Expose val objectInfo: BookingObjectInfoResponse?,
        @SerializedName("amount") @Expose val amountInfo: AmountInfo?,
        @SerializedName("rental") @Expose val rentalInfo: BookingRentalInfoResponse?,
        @SerializedName("timer") @Expose private val timer: BookingTimerInfoResponse?,
        @SerializedName("invoice") @Expose private val invoice: BookingInvoiceInfoResponse?,
        @SerializedName("payment_url") @Expose val paymentUrl: String?,
        @SerializedName("payment_expired_at") @Expose val paymentExpiredAt: String?,
        @SerializedName("allow_pre_start_rental") @Expose private val isBookingPreStartAvailable: Boolean = false,
        @SerializedName("enable_group_sharing") @Expose private val isGroupSharing: Boolean,
        @SerializedName("participants") @Expose val participants: List<BookingParticipantInfoResponse>? = null,
        @SerializedName("region") @Expose private val regionInfo: RegionMiniResponse?
) : HasBookingStatus(status), Parcelable {
    fun getId(): String = id
    val statusValue: String get() = status
    fun getTimestampStart() = timeStartTimestamp
    /**
     * Unlike getTimestampStart, which returns the raw value, the stop value is passed through
     * TimeCore.getTimestampMillis and then 1000 ms are added. For example, a converted value of
     * 5,000 gives 6,000. The !! throws if that conversion returns null.
     */
    fun getTimestampEnd() = TimeCore.getTimestampMillis(timeStopTimestamp)!! + 1 * DateUtils.SECOND_IN_MILLIS
    /**
     * Falls back to TimeCore's default zone when the region is absent or its timeZoneId is null,
     * so callers always get a zone id string.
     */
    fun getTimeZoneId(): String = regionInfo?.timeZoneId ?: TimeCore.getDefaultZoneId()
    val timerInfo: BookingTimerInfoResponse? get() = timer
    fun getInvoiceInfo() : BookingInvoiceInfoResponse? = invoice
    fun isBookingPreStartAvailable(): Boolean = isBookingPreStartAvailable
    fun isGroupSharing(): Boolean = isGroupSharing
    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.status)
        dest.writeLong(this.timeStartTimestamp)
        dest.writeLong(this.timeStopTimestamp)
        // Writes 0 for null, or 1 followed by the object's own fields. The reader checks this flag
        // before calling the matching creator, so the two sides must agree on which fields are
        // flagged.
        if (this.model == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.model.writeToParcel(dest, flags)
        }
        if (this.objectInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.objectInfo.writeToParcel(dest, flags)
        }
        if (this.amountInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.amountInfo.writeToParcel(dest, flags)
        }
        if (this.rentalInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.rentalInfo.writeToParcel(dest, flags)
        }
        if (this.timer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.timer.writeToParcel(dest, flags)
        }

        if (this.invoice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.invoice.writeToParcel(dest, flags)
        }
        // The two nullable strings have no flag, because writeString and readString carry null
        // themselves.
        dest.writeString(this.paymentUrl)
        dest.writeString(this.paymentExpiredAt)
        // Booleans travel as ints, 1 or 0, and the reader turns any nonzero value back into true.
        dest.writeInt(if (this.isBookingPreStartAvailable) 1 else 0)
        dest.writeInt(if (this.isGroupSharing) 1 else 0)
        // The list layout is the flag, then the size, then each participant in order. Two
        // participants write 1, 2, and then two records. An empty list writes 1 and 0, which keeps
        // it distinct from null, which writes only 0.
        if (participants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(participants.size)
            participants.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (this.regionInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.regionInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<BookingItemInfoFullResponse> {
        override fun createFromParcel(source: Parcel): BookingItemInfoFullResponse {
            // Arguments are read in the same order as writeToParcel writes them. A field added to
            // either side must be inserted at the same position in both, or every later value
            // shifts.
            return BookingItemInfoFullResponse(source.readString(),
                    source.readString(),
                    source.readLong(),
                    source.readLong(),
                    if (source.readInt() == 0) null else Model.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else parcelableCreator<BookingObjectInfoResponse>().createFromParcel(source),
                    if (source.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(source),
                    if (source.readInt() == 0) null else BookingRentalInfoResponse.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else BookingTimerInfoResponse.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else BookingInvoiceInfoResponse.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else {
                        // The size is read only when the flag is nonzero. The list is pre-sized to
                        // that count, and exactly that many records are consumed, so the region
                        // flag that follows is read from the right spot.
                        val size = source.readInt()
                        val result = ArrayList<BookingParticipantInfoResponse>(size)
                        repeat(size) {
                            result.add(BookingParticipantInfoResponse.CREATOR.createFromParcel(source))
                        }
                        result
                    },
                    if (source.readInt() == 0) null else RegionMiniResponse.CREATOR.createFromParcel(source))
        }

        /**
         * Required by Parcelable.Creator. It returns an array of the requested length with every
         * slot null.
         */
        override fun newArray(size: Int): Array<BookingItemInfoFullResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingItemInfoFullResponse> = Creator()
    }
}
