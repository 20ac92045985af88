/*
 * Carries a booking object, a selected date and an optional duration through a Parcel. They are
 * written and read in exactly that order, and the object's own parcel format comes first.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain

data class BookingPreCreateInfoBundle(
    val objectInfo: BookingObjectInfoDomain,
    val selectedDate: String,
    val selectedDuration: String? = null
) : Parcelable {
    /**
     * selectedDate uses !! because it is always written non-null. selectedDuration is read as
     * nullable, so a null written by writeToParcel comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        BookingObjectInfoDomain.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        objectInfo.writeToParcel(parcel, flags)
        parcel.writeString(selectedDate)
        // Written last, so the reader's third value lines up with it. Null is allowed and survives
        // the round trip.
        parcel.writeString(selectedDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingPreCreateInfoBundle> {
        override fun createFromParcel(parcel: Parcel): BookingPreCreateInfoBundle {
            return BookingPreCreateInfoBundle(parcel)
        }

        override fun newArray(size: Int): Array<BookingPreCreateInfoBundle?> {
            return arrayOfNulls(size)
        }
    }
}
