/*
 * Wraps an optional list of subscription items so it can be passed through an Android Parcel. The
 * Parcel constructor must read exactly what writeToParcel writes: a presence flag, then the count,
 * then each item in order. If either side changes, the other must change in the same way.
 */
package io.dalnorio.rightcar.domain.models.courier

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class CourierSubscriptionsForBuyDomain(
    @Expose val items: List<CourierSubscriptionForBuyDomain>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { CourierSubscriptionForBuyDomain.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list. A leading 1 followed by the size marks a present list,
        // even an empty one, which is written as 1, 0.
        if (items == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourierSubscriptionsForBuyDomain> {
        override fun createFromParcel(parcel: Parcel): CourierSubscriptionsForBuyDomain {
            return CourierSubscriptionsForBuyDomain(parcel)
        }

        override fun newArray(size: Int): Array<CourierSubscriptionsForBuyDomain?> {
            return arrayOfNulls(size)
        }
    }
}
