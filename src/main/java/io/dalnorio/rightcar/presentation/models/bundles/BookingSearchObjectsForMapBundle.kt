/*
 * Parcels a list of booking objects as a count followed by each object, then the selected date and
 * the optional duration. The reading constructor walks the same order, so the fields after the
 * list are found only if the count and the objects line up exactly.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain

data class BookingSearchObjectsForMapBundle(
    val objects: List<BookingObjectInfoDomain>,
    val selectedDate: String,
    val selectedDuration: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        mutableListOf<BookingObjectInfoDomain>().also {
            // If three objects were written, size is 3 here and exactly three CREATOR reads happen
            // before the date string. A mismatch would shift every later read.
            val size = parcel.readInt()
            repeat(size) { _ ->
                it.add(BookingObjectInfoDomain.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(objects.size)
        objects.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(selectedDate)
        // Duration goes last and may be null. The constructor reads it back as nullable, so the
        // default null round-trips.
        parcel.writeString(selectedDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * As a companion named CREATOR, it becomes the static field Android uses to unparcel this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<BookingSearchObjectsForMapBundle> {
        override fun createFromParcel(parcel: Parcel): BookingSearchObjectsForMapBundle {
            return BookingSearchObjectsForMapBundle(parcel)
        }

        override fun newArray(size: Int): Array<BookingSearchObjectsForMapBundle?> {
            return arrayOfNulls(size)
        }
    }
}
