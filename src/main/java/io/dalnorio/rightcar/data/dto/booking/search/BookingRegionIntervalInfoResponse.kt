/*
 * Holds a duration and its display label, filled by Gson from exposed fields and parcelled as two
 * strings in a fixed order.
 */
package io.dalnorio.rightcar.data.dto.booking.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class BookingRegionIntervalInfoResponse(
        @Expose
        val duration: String,
        @Expose
        val durationLabel: String
) : Parcelable {
    /**
     * Both strings are asserted non-null, matching the non-null properties written by
     * writeToParcel.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(duration)
        writeString(durationLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingRegionIntervalInfoResponse> = object : Parcelable.Creator<BookingRegionIntervalInfoResponse> {
            override fun createFromParcel(source: Parcel): BookingRegionIntervalInfoResponse = BookingRegionIntervalInfoResponse(source)
            override fun newArray(size: Int): Array<BookingRegionIntervalInfoResponse?> = arrayOfNulls(size)
        }
    }
}
