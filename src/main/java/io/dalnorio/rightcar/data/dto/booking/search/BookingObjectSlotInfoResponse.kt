/*
 * Holds a slot's wall-clock start and end, an optional unix start and a nested AmountInfo. Gson
 * maps the wallClockStart, wallClockEnd, unixStart and amount keys onto renamed properties.
 * Parcelling writes three strings and then AmountInfo inline, and the parcel constructor reads
 * them back in that order.
 */
package io.dalnorio.rightcar.data.dto.booking.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import kotlinx.parcelize.parcelableCreator

data class BookingObjectSlotInfoResponse(
        @Expose
        @SerializedName("wallClockStart")
        val start: String,
        @Expose
        @SerializedName("wallClockEnd")
        val stop: String,
        @Expose
        @SerializedName("unixStart")
        val startUnix: String?,
        @Expose
        @SerializedName("amount")
        val amountInfo: AmountInfo
) : Parcelable {
    /**
     * start and stop are asserted non-null, while startUnix may be null. AmountInfo follows with
     * no framing, read through its creator.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            parcelableCreator<AmountInfo>().createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(start)
        writeString(stop)
        writeString(startUnix)
        // Must stay last, to match the read order in the parcel constructor.
        amountInfo.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingObjectSlotInfoResponse> = object : Parcelable.Creator<BookingObjectSlotInfoResponse> {
            override fun createFromParcel(source: Parcel): BookingObjectSlotInfoResponse = BookingObjectSlotInfoResponse(source)
            override fun newArray(size: Int): Array<BookingObjectSlotInfoResponse?> = arrayOfNulls(size)
        }
    }
}
