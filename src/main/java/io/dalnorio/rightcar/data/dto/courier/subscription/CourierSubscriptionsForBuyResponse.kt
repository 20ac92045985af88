/*
 * Holds the list of courier subscriptions offered for purchase, read from JSON fields marked
 * @Expose. It travels between Android components through a Parcel, written and read as a presence
 * flag, a count and then the items, always in that order.
 */
package io.dalnorio.rightcar.data.dto.courier.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import java.util.ArrayList

data class CourierSubscriptionsForBuyResponse @JvmOverloads constructor(
	@Expose
	val items: List<CourierSubscriptionInfoResponse>? = null
) : Parcelable {
	// A leading 0 marks a missing list; otherwise the size and the items follow
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			val list = ArrayList<CourierSubscriptionInfoResponse>(size)
			for (i in 0 until size) {
				list.add(CourierSubscriptionInfoResponse.CREATOR.createFromParcel(parcel))
			}
			list
		}
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		val items = items
		if (items == null) {
			dest.writeInt(0)
			return
		}
		// The flag, count and item order must match the private constructor exactly. For two items
		// the parcel gets 1, then 2, then each item's own fields.
		dest.writeInt(1)
		dest.writeInt(items.size)
		for (item in items) {
			item.writeToParcel(dest, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CourierSubscriptionsForBuyResponse> =
			object : Parcelable.Creator<CourierSubscriptionsForBuyResponse> {
				override fun createFromParcel(parcel: Parcel): CourierSubscriptionsForBuyResponse {
					return CourierSubscriptionsForBuyResponse(parcel)
				}

				override fun newArray(size: Int): Array<CourierSubscriptionsForBuyResponse?> {
					return arrayOfNulls(size)
				}
			}
	}
}
