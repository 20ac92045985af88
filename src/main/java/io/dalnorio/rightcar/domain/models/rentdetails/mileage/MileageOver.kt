/*
 * Holds a mileage overrun as a raw string value plus a display string, both exposed to Gson, and
 * flattens them into an Android Parcel. The nested Creator rebuilds an instance by reading the two
 * strings back in the order they were written.
 */
package io.dalnorio.rightcar.domain.models.rentdetails.mileage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class MileageOver(
    @Expose
    var value: String? = "",
    @Expose
    var formatted: String? = ""

) : Parcelable {

    /**
     * Parcel entries carry no names, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(formatted)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MileageOver> {
        override fun createFromParcel(parcel: Parcel): MileageOver {
            return MileageOver(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MileageOver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MileageOver> = Creator()
    }

}
