/*
 * Pairs a time string with optional time-zone offset text and parcels both as strings in field
 * order, which CREATOR reads back in the same order.
 */
package io.dalnorio.rightcar.domain.models.booking.time

import android.os.Parcel
import android.os.Parcelable

data class BookingTimeInfoWithUTCOffset(val timeValue: String,
                                        private val timeZoneIfDiffUTCOrNull: String? = null): Parcelable {

    /**
     * The offset is exposed only when timeValue has non-whitespace content. For a blank time it is
     * null even if one was stored.
     */
    val timeZoneDiffUTC get() = if (timeValue.isNotBlank()) timeZoneIfDiffUTCOrNull else null

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(timeValue)
        writeString(timeZoneIfDiffUTCOrNull)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingTimeInfoWithUTCOffset> {
            override fun createFromParcel(parcel: Parcel): BookingTimeInfoWithUTCOffset {
                // The second read may return null, which matches the nullable offset field.
                return BookingTimeInfoWithUTCOffset(parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<BookingTimeInfoWithUTCOffset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
