/*
 * Models one leg of a route: Gson fills the nested duration and both addresses, and callers read
 * only the duration's text. The Parcelable methods write the nested duration inline in the same
 * parcel rather than as a separate parcelable.
 */
package io.dalnorio.rightcar.data.dto.common.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoogleDirectionRouteLegResponse(
    @Expose
    @SerializedName("duration")
    private val duration: GoogleDirectionRouteLegDurationResponse? = null,
    @Expose
    @SerializedName("end_address")
    private val endAddress: String? = null,
    @Expose
    @SerializedName("start_address")
    private val startAddress: String? = null
) : Parcelable {

    /**
     * Returns null when the leg has no duration object; otherwise it returns the duration's text,
     * which may itself be null or the empty default.
     */
    fun getHumanReadableDuration() = duration?.humanReadable

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nested duration is present
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, flags)
        }
        parcel.writeString(endAddress)
        parcel.writeString(startAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleDirectionRouteLegResponse> {
        /**
         * The flag is read first. On 1, the same parcel goes to the duration's creator, which
         * consumes its long and string before the end and start addresses are read.
         */
        override fun createFromParcel(parcel: Parcel): GoogleDirectionRouteLegResponse {
            return GoogleDirectionRouteLegResponse(
                if (parcel.readInt() == 0) null
                else GoogleDirectionRouteLegDurationResponse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoogleDirectionRouteLegResponse?> {
            return arrayOfNulls(size)
        }
    }
}
