/*
 * Wraps the remaining booking time as raw text and parcels it as a single string. leftBookingTime
 * parses that text again on every access and returns null when it is not a valid Long, for example
 * "" or "12.5".
 */
package io.dalnorio.rightcar.domain.models.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingTimerInfoDomain(private val left: String) : Parcelable {

    val leftBookingTime get() = left.toLongOrNull()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(left)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingTimerInfoDomain> {
            override fun createFromParcel(parcel: Parcel): BookingTimerInfoDomain {
                return BookingTimerInfoDomain(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BookingTimerInfoDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
