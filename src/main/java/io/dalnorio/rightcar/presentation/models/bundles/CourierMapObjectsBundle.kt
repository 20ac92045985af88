/*
 * Carries a list of CourierObjectDomain items across a Parcel as a length prefix followed by each
 * item in order.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.courier.CourierObjectDomain

data class CourierMapObjectsBundle(
    val items: List<CourierObjectDomain>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CourierMapObjectsBundle> {
        override fun createFromParcel(parcel: Parcel): CourierMapObjectsBundle {
            // The count written first tells how many items to read; a parcel written with 3 items
            // yields 3 createFromParcel calls, and 0 yields an empty list.
            val size = parcel.readInt()

            val items = ArrayList<CourierObjectDomain>(size)

            repeat(size) {
                items.add(CourierObjectDomain.CREATOR.createFromParcel(parcel))
            }

            return CourierMapObjectsBundle(items)
        }

        override fun newArray(size: Int): Array<CourierMapObjectsBundle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)

        items.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
