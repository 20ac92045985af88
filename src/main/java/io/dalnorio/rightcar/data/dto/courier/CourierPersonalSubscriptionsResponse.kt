/*
 * Groups a courier's active and waiting subscriptions, parsed by Gson from active_subscriptions
 * and wait_subscriptions, and makes the pair Parcelable. Each list is written as a presence flag,
 * then its size and its elements. createFromParcel reads them back in the same order, so a null
 * list stays null and an empty list stays empty.
 */
package io.dalnorio.rightcar.data.dto.courier

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.data.dto.courier.subscription.CourierSubscriptionActiveInfoResponse
import io.dalnorio.rightcar.data.dto.courier.subscription.CourierSubscriptionWaitInfoResponse

data class CourierPersonalSubscriptionsResponse(
    @Expose @SerializedName("active_subscriptions") val activeSubscriptions: List<CourierSubscriptionActiveInfoResponse>?,
    @Expose @SerializedName("wait_subscriptions") val waitSubscriptions: List<CourierSubscriptionWaitInfoResponse>?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The active list goes first. A null list writes only 0; otherwise it writes 1, the
            // size and each element, so three active entries write 1, 3 and three records.
            if (activeSubscriptions == null) writeInt(0) else {
                writeInt(1)
                writeInt(activeSubscriptions.size)
                activeSubscriptions.forEach { it.writeToParcel(this, flags) }
            }
            if (waitSubscriptions == null) writeInt(0) else {
                writeInt(1)
                writeInt(waitSubscriptions.size)
                waitSubscriptions.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CourierPersonalSubscriptionsResponse> {
        override fun createFromParcel(parcel: Parcel): CourierPersonalSubscriptionsResponse {
            // Argument order matches the write order, with active subscriptions first and waiting
            // ones second. Each element is rebuilt by its type's own CREATOR, which must consume
            // exactly what that type's writeToParcel produced.
            return CourierPersonalSubscriptionsResponse(
                if (parcel.readInt() == 0) null
                else ArrayList<CourierSubscriptionActiveInfoResponse>().apply {
                    repeat(parcel.readInt()) { add(CourierSubscriptionActiveInfoResponse.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null
                else ArrayList<CourierSubscriptionWaitInfoResponse>().apply {
                    repeat(parcel.readInt()) { add(CourierSubscriptionWaitInfoResponse.CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<CourierPersonalSubscriptionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
