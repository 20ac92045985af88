/*
 * Parcelable change-bundle variant holding only a subscription id; its two inherited flags are
 * fixed at false and true.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable

data class CourierObjectAddBySubscriptionBundle(
    val subscriptionId: Long
) : CourierObjectChangeBundleSealed(), Parcelable {
    /**
     * These flags are constant and not written to the parcel, so restored bundles get the same
     * values.
     */
    override val isEditNumberTextMode: Boolean = false
    override val isSerialVisible: Boolean = true

    companion object CREATOR : Parcelable.Creator<CourierObjectAddBySubscriptionBundle> {
        override fun createFromParcel(parcel: Parcel): CourierObjectAddBySubscriptionBundle {
            return CourierObjectAddBySubscriptionBundle(
                subscriptionId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CourierObjectAddBySubscriptionBundle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This single long is the only value createFromParcel reads back.
        dest.writeLong(subscriptionId)
    }
}
