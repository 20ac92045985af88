/*
 * Wraps one booking-creation result as a Parcelable. Writing and reading are handed entirely to
 * the wrapped object's own parcel format, so the bundle adds no bytes of its own.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.booking.BookingCreateDomain

data class BookingCreateResultBundle(
    val bookingCreateDomain: BookingCreateDomain
) : Parcelable {
    /**
     * Reads with BookingCreateDomain's CREATOR, which matches only because writeToParcel delegates
     * to that same class.
     */
    private constructor(parcel: Parcel) : this(
        BookingCreateDomain.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bookingCreateDomain.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingCreateResultBundle> {
        override fun createFromParcel(parcel: Parcel): BookingCreateResultBundle {
            return BookingCreateResultBundle(parcel)
        }

        override fun newArray(size: Int): Array<BookingCreateResultBundle?> {
            return arrayOfNulls(size)
        }
    }
}
