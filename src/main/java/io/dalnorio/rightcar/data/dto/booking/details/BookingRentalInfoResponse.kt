/*
 * Holds a rental's status string and an optional list of commands. The status is parcelled first,
 * then a 0/1 null flag, then the command count and each command written by
 * `BookingRentalCommandInfoResponse`.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class BookingRentalInfoResponse(
    @Expose val status: String,
    @Expose val commands: List<BookingRentalCommandInfoResponse>?
) : Parcelable {
    /**
     * The read order must mirror `writeToParcel`: status, then the flag, then the count and the
     * commands.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else arrayListOf<BookingRentalCommandInfoResponse>().apply {
            repeat(parcel.readInt()) {
                add(BookingRentalCommandInfoResponse.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // The flag keeps null distinct from an empty list. For example, an empty list writes 1
        // then 0 and is restored as empty.
        if (commands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commands.size)
            for (item in commands) item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BookingRentalInfoResponse> {
        override fun createFromParcel(parcel: Parcel) = BookingRentalInfoResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BookingRentalInfoResponse?>(size)
    }
}
