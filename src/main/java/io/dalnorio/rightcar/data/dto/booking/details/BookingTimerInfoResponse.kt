/*
 * Holds the remaining-time string exactly as received, without parsing it. It is parcelled as a
 * single string, and `CREATOR` reads it back directly because there is no `Parcel` constructor.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class BookingTimerInfoResponse(@Expose private val left: String) : Parcelable {

    fun getLeftTime() = left

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(left)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BookingTimerInfoResponse> {
        /**
         * The `!!` makes unparcelling throw if a null string was written.
         */
        override fun createFromParcel(parcel: Parcel) = BookingTimerInfoResponse(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<BookingTimerInfoResponse?>(size)
    }

}
