/*
 * Holds one rental command together with its display title. It is parcelled as two strings,
 * command first and then title, and the `Parcel` constructor reads them back in that same order.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class BookingRentalCommandInfoResponse(
    @Expose val command: String,
    @Expose private val title: String
) : Parcelable {
    /**
     * Both reads use `!!`, so a parcel written with a null command or title throws here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    )

    /**
     * The title is private, and this getter is its only read access.
     */
    fun getTitle() = title

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(command)
        parcel.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BookingRentalCommandInfoResponse> {
        override fun createFromParcel(parcel: Parcel) = BookingRentalCommandInfoResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BookingRentalCommandInfoResponse?>(size)
    }

}
