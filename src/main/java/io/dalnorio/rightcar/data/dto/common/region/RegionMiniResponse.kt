/*
 * Holds only a region's time zone id from the server and passes it through a Parcel as a single
 * string, which writeString and readString carry even when it is null.
 */
package io.dalnorio.rightcar.data.dto.common.region

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegionMiniResponse(
        @Expose
        @SerializedName("timezone")
        val timeZoneId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeZoneId)
    }

    companion object CREATOR : Parcelable.Creator<RegionMiniResponse> {
        override fun createFromParcel(parcel: Parcel): RegionMiniResponse {
            return RegionMiniResponse(
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegionMiniResponse?> {
            return arrayOfNulls(size)
        }
    }

}
