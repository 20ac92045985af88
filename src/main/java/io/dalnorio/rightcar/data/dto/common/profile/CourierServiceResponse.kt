/*
 * Holds the courier identifier from profile JSON, which Gson reads from courier_id, and lets it
 * travel between Android components as a Parcelable that stores that single nullable string.
 */
package io.dalnorio.rightcar.data.dto.common.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CourierServiceResponse(
    @Expose
    @SerializedName("courier_id")
    private val courierId: String?
) : Parcelable {
    /**
     * Reads the one string that writeToParcel writes; any new field must be written and read in
     * the same order.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    fun getCourierId(): String? = courierId

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(courierId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourierServiceResponse> = object :
            Parcelable.Creator<CourierServiceResponse> {
            override fun createFromParcel(source: Parcel): CourierServiceResponse =
                CourierServiceResponse(source)

            override fun newArray(size: Int): Array<CourierServiceResponse?> =
                arrayOfNulls(size)
        }
    }
}
