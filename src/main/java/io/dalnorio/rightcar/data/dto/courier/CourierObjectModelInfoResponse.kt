/*
 * Carries the model details of a courier object (name, image link, type and sub type) as Gson
 * parses them from the model key, and parcels them as four strings.
 */
package io.dalnorio.rightcar.data.dto.courier

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CourierObjectModelInfoResponse(
    @Expose @SerializedName("name") private val name: String?,
    @Expose @SerializedName("img") val imageLink: String?,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("sub_type") private val subType: String?
): Parcelable {

    fun getName(): String? = name

    val subtype: String? get() = subType

    override fun describeContents() = 0

    /**
     * Writes four nullable strings in constructor order. createFromParcel reads them back by
     * position, so the two sequences must stay aligned or fields would silently swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(imageLink)
            writeString(type)
            writeString(subType)
        }
    }

    companion object CREATOR : Parcelable.Creator<CourierObjectModelInfoResponse> {
        override fun createFromParcel(parcel: Parcel): CourierObjectModelInfoResponse {
            return CourierObjectModelInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CourierObjectModelInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
