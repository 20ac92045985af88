/*
 * Holds four optional model strings and parcels them as four strings in a fixed order: name,
 * imageLink, type, subType. The Parcel constructor reads them back by position, so reordering
 * either side swaps values without any error.
 */
package io.dalnorio.rightcar.domain.models.courier

import android.os.Parcel
import android.os.Parcelable

data class CourierObjectModelDomain(
    val name: String?,
    val imageLink: String?,
    val type: String?,
    val subType: String?
) : Parcelable {

    /**
     * Nulls survive the round trip, since readString returns null for a written null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(imageLink)
        dest.writeString(type)
        dest.writeString(subType)
    }

    companion object CREATOR : Parcelable.Creator<CourierObjectModelDomain> {
        override fun createFromParcel(parcel: Parcel): CourierObjectModelDomain {
            return CourierObjectModelDomain(parcel)
        }

        override fun newArray(size: Int): Array<CourierObjectModelDomain?> {
            return arrayOfNulls(size)
        }
    }
}
