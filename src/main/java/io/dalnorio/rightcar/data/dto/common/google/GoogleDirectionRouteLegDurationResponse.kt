/*
 * Holds a route leg's travel duration as Gson parses it from the "duration" JSON object. The raw
 * number stays private and only the text form is exposed. Both values are written to a Parcel.
 */
package io.dalnorio.rightcar.data.dto.common.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoogleDirectionRouteLegDurationResponse(
    @Expose
    @SerializedName("value")
    private val value: Long = 0,
    @Expose
    @SerializedName("text")
    val humanReadable: String? = ""
) : Parcelable {

    /**
     * The long is written before the string, and createFromParcel must read them in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
        parcel.writeString(humanReadable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleDirectionRouteLegDurationResponse> {
        override fun createFromParcel(parcel: Parcel): GoogleDirectionRouteLegDurationResponse {
            return GoogleDirectionRouteLegDurationResponse(
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoogleDirectionRouteLegDurationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
