/*
 * Holds the subscription switch and shared text from a JSON setup response, bound through Gson
 * field names, and carries them between Android components as a Parcelable.
 */
package io.dalnorio.rightcar.domain.models.setup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionSetup(
    @SerializedName("enable")
    @Expose
    val isSubscriptionsEnabled: Boolean = false,
    @SerializedName("description")
    @Expose
    val subscriptionsCommonText: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The flag is written as an int, 1 for true and 0 for false, and createFromParcel must
        // read the int first, then the string, in this same order.
        writeInt((if (isSubscriptionsEnabled) 1 else 0))
        writeString(subscriptionsCommonText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionSetup> = object : Parcelable.Creator<SubscriptionSetup> {
            override fun createFromParcel(source: Parcel): SubscriptionSetup = SubscriptionSetup(
                0 != source.readInt(),
                source.readString()
            )
            override fun newArray(size: Int): Array<SubscriptionSetup?> = arrayOfNulls(size)
        }
    }
}
