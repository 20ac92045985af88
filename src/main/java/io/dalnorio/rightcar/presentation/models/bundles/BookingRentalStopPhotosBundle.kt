/*
 * Passes a booking id and an object id together as a Parcelable, written and read as two strings
 * in the same order. It also offers a check that both ids are filled in.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable

data class BookingRentalStopPhotosBundle(
    val bookingId: String,
    val objectId: String
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingId)
        parcel.writeString(objectId)
    }

    /**
     * True only when both ids contain non-whitespace text. For example, bookingId "42" with
     * objectId " " gives false.
     */
    fun isNotEmpty(): Boolean =
        bookingId.isNotBlank() && objectId.isNotBlank()

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingRentalStopPhotosBundle> {
            override fun createFromParcel(parcel: Parcel): BookingRentalStopPhotosBundle {
                return BookingRentalStopPhotosBundle(parcel)
            }

            override fun newArray(size: Int): Array<BookingRentalStopPhotosBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
