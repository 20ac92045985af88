/*
 * Pairs a courier's waiting-subscription details with its object info. Gson parses them from the
 * JSON keys wait_subscription and object, and Parcels carry them between components. Both parts
 * are non-null, so they are parcelled back to back with no presence flags, the details first.
 */
package io.dalnorio.rightcar.data.dto.courier.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.data.dto.courier.CourierObjectInfoResponse

data class CourierSubscriptionWaitInfoResponse(
    @Expose
    @SerializedName("wait_subscription")
    private val detailsResponse: CourierSubscriptionWaitDetailsResponse,
    @Expose
    @SerializedName("object")
    val objectInfo: CourierObjectInfoResponse
) : Parcelable {

    /**
     * Reads the details and then the object info, the same order writeToParcel uses. Swapping
     * either side would hand each creator the other's bytes.
     */
    constructor(parcel: Parcel) : this(
        CourierSubscriptionWaitDetailsResponse.createFromParcel(parcel),
        CourierObjectInfoResponse.CREATOR.createFromParcel(parcel)
    )

    /**
     * Exposes the nested stop date directly while the details object stays private.
     */
    val stopAt: String
        get() = detailsResponse.stopAt

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        detailsResponse.writeToParcel(parcel, flags)
        objectInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR :
        Parcelable.Creator<CourierSubscriptionWaitInfoResponse> {
        override fun createFromParcel(parcel: Parcel):
            CourierSubscriptionWaitInfoResponse = CourierSubscriptionWaitInfoResponse(parcel)

        override fun newArray(size: Int): Array<CourierSubscriptionWaitInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
