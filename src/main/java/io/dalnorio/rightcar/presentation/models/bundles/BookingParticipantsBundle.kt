/*
 * Parcels a booking id and its participants by hand: the id first, then the list size, then each
 * participant in list order. The reading constructor consumes the same sequence, so any change to
 * writeToParcel must be mirrored there.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain
import kotlinx.parcelize.parcelableCreator

data class BookingParticipantsBundle(
    val bookingId: String,
    val participants: List<BookingParticipantInfoDomain>
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<BookingParticipantInfoDomain>().also {
            // This is the count that writeToParcel wrote. A count of zero skips the loop and gives
            // an empty list.
            val size = parcel.readInt()
            // parcelableCreator looks up the participant type's CREATOR at runtime. Each call
            // reads one participant from where the previous one ended.
            repeat(size) { _ ->
                it.add(parcelableCreator<BookingParticipantInfoDomain>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingId)
        // The size must come before the items so the reader knows how many entries belong to the
        // list.
        parcel.writeInt(participants.size)
        participants.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingParticipantsBundle> {
            override fun createFromParcel(parcel: Parcel): BookingParticipantsBundle {
                return BookingParticipantsBundle(parcel)
            }

            override fun newArray(size: Int): Array<BookingParticipantsBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
