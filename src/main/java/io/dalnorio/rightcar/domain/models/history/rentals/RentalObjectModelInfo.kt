/*
 * Holds the id and name of a rented object's model. It writes to a parcel as a long followed by a
 * string, and the Parcel constructor reads them back in that order.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RentalObjectModelInfo(
    @Expose
    val id: Long,
    @Expose
    val name: String
) : Parcelable {

    /**
     * readString()!! throws NullPointerException if the string read back is null.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RentalObjectModelInfo> {
        override fun createFromParcel(parcel: Parcel): RentalObjectModelInfo =
            RentalObjectModelInfo(parcel)

        override fun newArray(size: Int): Array<RentalObjectModelInfo?> = arrayOfNulls(size)
    }
}
