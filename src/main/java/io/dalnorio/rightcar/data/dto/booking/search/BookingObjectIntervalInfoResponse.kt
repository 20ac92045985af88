/*
 * Holds a duration, its label and a nested AmountInfo, filled by Gson, with the JSON key "amount"
 * mapped to amountInfo. It is parcelled by writing the two strings followed by AmountInfo's own
 * fields inline, which the parcel constructor reads back in the same sequence.
 */
package io.dalnorio.rightcar.data.dto.booking.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import kotlinx.parcelize.parcelableCreator

data class BookingObjectIntervalInfoResponse(
        @Expose
        val duration: String,
        @Expose
        val durationLabel: String,
        @Expose
        @SerializedName("amount")
        val amountInfo: AmountInfo
) : Parcelable {
    /**
     * AmountInfo is written inline without a type marker or null flag, so it is read directly
     * through its creator right after the two strings.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            parcelableCreator<AmountInfo>().createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(duration)
        writeString(durationLabel)
        // Writing the nested value this way means amountInfo must never be null, and the reader
        // must not expect writeParcelable framing.
        amountInfo.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingObjectIntervalInfoResponse> = object : Parcelable.Creator<BookingObjectIntervalInfoResponse> {
            override fun createFromParcel(source: Parcel): BookingObjectIntervalInfoResponse = BookingObjectIntervalInfoResponse(source)
            override fun newArray(size: Int): Array<BookingObjectIntervalInfoResponse?> = arrayOfNulls(size)
        }
    }
}
