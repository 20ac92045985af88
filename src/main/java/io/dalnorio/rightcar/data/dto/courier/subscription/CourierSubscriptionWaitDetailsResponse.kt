/*
 * Holds the stop date of a courier's waiting subscription. It is read from the JSON key stop_at
 * and carried through Parcels as one string.
 */
package io.dalnorio.rightcar.data.dto.courier.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CourierSubscriptionWaitDetailsResponse(
    @Expose
    @SerializedName("stop_at")
    val stopAt: String
) : Parcelable {

    /**
     * The string is asserted non-null, which matches the non-null field that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stopAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR :
        Parcelable.Creator<CourierSubscriptionWaitDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): CourierSubscriptionWaitDetailsResponse {
            return CourierSubscriptionWaitDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CourierSubscriptionWaitDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
