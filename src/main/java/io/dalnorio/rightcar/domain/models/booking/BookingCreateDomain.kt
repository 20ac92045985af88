/*
 * Holds a created booking in raw form and turns it into display values. Start and end timestamps
 * are formatted in the booking's own time zone, each paired with a UTC offset value for that zone,
 * and the amount is rendered with its currency. The class implements Parcelable by hand, so
 * writeToParcel and CREATOR must write and read the same fields in the same order. Nullable nested
 * objects are marked by an int flag before their data, while nullable strings are written
 * directly.
 */
package io.dalnorio.rightcar.domain.models.booking

import android.os.Parcel
import android.os.Parcelable

import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.booking.time.BookingTimeInfoWithUTCOffset
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import io.dalnorio.rightcar.utils.time.other.BookingTimeUtils
import kotlinx.parcelize.parcelableCreator

data class BookingCreateDomain(
    private val bookingId: String,
    private val status: String,
    private val timestampStart: Long,
    private val timestampEnd: Long,
    private val timeZoneId: String,
    private val model: Model?,
    private val objectInfo: BookingObjectInfoDomain?,
    private val amountInfo: AmountInfo?,
    val paymentUrl: String?,
    val paymentExpiredAt:String?
) : Parcelable {

    fun getId(): String {
        return bookingId
    }

    /**
     * Both status checks are exact, case-sensitive string matches, so any other status value makes
     * both return false.
     */
    fun isStatusActive() = status == "active"

    fun isStatusPaymentRequired() = status == "payment_required"

    /**
     * Null whenever objectInfo is null.
     */
    val objectId: String?
        get() = objectInfo?.id

    /**
     * Formats timestampStart with the booking's timeZoneId rather than a zone chosen by the
     * caller, and pairs it with what getUtcIfDifferentTimeZone returns for that same id.
     */
    fun getTimeDateStart(): BookingTimeInfoWithUTCOffset =
        BookingTimeInfoWithUTCOffset(
            timeValue = TimeCore.getFormattedDateFromTimestamp(
                timeZoneId,
                timestampStart,
                TimePattern.PATTERN_TIME_HH_MM_WITH_DAY_MONTH_YEAR
            ),
            timeZoneIfDiffUTCOrNull = BookingTimeUtils.getUtcIfDifferentTimeZone(timeZoneId)
        )

    /**
     * Same formatting as getTimeDateStart, applied to timestampEnd.
     */
    fun getTimeDateEnd(): BookingTimeInfoWithUTCOffset =
        BookingTimeInfoWithUTCOffset(
            timeValue = TimeCore.getFormattedDateFromTimestamp(
                timeZoneId,
                timestampEnd,
                TimePattern.PATTERN_TIME_HH_MM_WITH_DAY_MONTH_YEAR
            ),
            timeZoneIfDiffUTCOrNull = BookingTimeUtils.getUtcIfDifferentTimeZone(timeZoneId)
        )

    fun getModelName() = model?.nameFull

    fun getNumber() = objectInfo?.number

    /**
     * Falls back to an empty string when no formatted amount is available. amountValueWithCurrency
     * keeps null instead, so callers can tell absence from a value.
     */
    val amount: String
        get() {
            return amountInfo?.getAmountValueWithCurrency() ?: ""
        }

    val amountValueWithCurrency: String?
        get() = amountInfo?.getAmountValueWithCurrency()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data has no field names, so reordering a write here without the matching read in
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookingId)
        dest.writeString(status)
        dest.writeLong(timestampStart)
        dest.writeLong(timestampEnd)
        dest.writeString(timeZoneId)
        // The flag is 0 for null and 1 for present, so the reader knows whether to consume the
        // nested object's data.
        if (model == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        }
        if (objectInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            objectInfo.writeToParcel(dest, flags)
        }
        if (amountInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amountInfo.writeToParcel(dest, flags)
        }
        // writeString accepts null, so these two nullable strings need no flag.
        dest.writeString(paymentUrl)
        dest.writeString(paymentExpiredAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingCreateDomain> =
            object : Parcelable.Creator<BookingCreateDomain> {
                // The non-null assertions throw if bookingId, status or timeZoneId read back as
                // null, which cannot happen for data written by writeToParcel from these non-null
                // fields. AmountInfo is rebuilt through parcelize's parcelableCreator, while the
                // other nested types use their CREATOR fields.
                override fun createFromParcel(parcel: Parcel): BookingCreateDomain {
                    return BookingCreateDomain(
                        bookingId = parcel.readString()!!,
                        status = parcel.readString()!!,
                        timestampStart = parcel.readLong(),
                        timestampEnd = parcel.readLong(),
                        timeZoneId = parcel.readString()!!,
                        model = if (parcel.readInt() == 0) null else Model.CREATOR.createFromParcel(parcel),
                        objectInfo = if (parcel.readInt() == 0) null else BookingObjectInfoDomain.CREATOR.createFromParcel(
                            parcel
                        ),
                        amountInfo = if (parcel.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(
                            parcel
                        ),
                        paymentUrl = parcel.readString(),
                        paymentExpiredAt = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<BookingCreateDomain?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
