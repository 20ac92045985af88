/*
 * Carries a booking's rental status and an optional list of command infos, and serializes both by
 * hand for Parcelable. writeToParcel writes the status, a null flag, then the size and each
 * command. CREATOR reads the same fields in the same order, so a change on one side must be
 * mirrored on the other.
 */
package io.dalnorio.rightcar.domain.models.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BookingRentalInfoDomain(
        val status: String,
        val commands: List<BookingRentalCommandInfoDomain>?
) : Parcelable {
    /**
     * Each flag is an exact, case-sensitive match on status, so at most one of the three is true.
     */
    val isRate get() = status == "started"
    val isRated get() = status == "rated"
    val isTaken get() = status == "active"


    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(status)
        // Null marker, then size and items
        if (commands == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(commands.size)
            commands.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingRentalInfoDomain> {
            override fun createFromParcel(parcel: Parcel): BookingRentalInfoDomain {
                val status = parcel.readString()!!
                val commands = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<BookingRentalCommandInfoDomain>(size).apply {
                        // Each command is read by its generated creator and must consume exactly
                        // what its own writeToParcel wrote.
                        repeat(size) { add(parcelableCreator<BookingRentalCommandInfoDomain>().createFromParcel(parcel)) }
                    }
                }
                return BookingRentalInfoDomain(status, commands)
            }

            override fun newArray(size: Int) = arrayOfNulls<BookingRentalInfoDomain?>(size)
        }
    }
}
