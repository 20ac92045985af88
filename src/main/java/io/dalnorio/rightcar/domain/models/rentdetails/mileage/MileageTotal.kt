/*
 * Holds a total mileage as a non-null Long, which defaults to -1 when not given, plus a nullable
 * display string. Both are exposed to Gson and can be parceled. The Creator rebuilds an instance
 * by reading a Long and then a String.
 */
package io.dalnorio.rightcar.domain.models.rentdetails.mileage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class MileageTotal(
    @Expose
    var value: Long = -1L,
    @Expose
    var formatted: String? = ""
) : Parcelable {

    /**
     * The Long goes first and the String second. Swapping either side would make createFromParcel
     * read the stream wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
        parcel.writeString(formatted)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MileageTotal> {
        override fun createFromParcel(parcel: Parcel): MileageTotal {
            return MileageTotal(
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MileageTotal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MileageTotal> = Creator()
    }

}
