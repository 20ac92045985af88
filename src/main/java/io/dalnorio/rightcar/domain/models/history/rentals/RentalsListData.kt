/*
 * Bundles a nullable list of rental items with a required links object and writes both into one
 * Parcel, items first and links last.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.RestLinksData

data class RentalsListData(
    @Expose
    val items: List<RentalItemData>? = null,
    @Expose
    val _links: RestLinksData
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An if/else is used here rather than an early return, so the links are written in both
        // branches; createFromParcel reads them after the item block either way.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)

            for (rental in items) {
                rental.writeToParcel(dest, flags)
            }
        }

        _links.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<RentalsListData> {
        override fun createFromParcel(parcel: Parcel): RentalsListData {

            var items: ArrayList<RentalItemData>? = null

            val hasItems = parcel.readInt()
            if (hasItems != 0) {
                items = ArrayList()
                val itemsSize = parcel.readInt()
                for (i in 0 until itemsSize) {
                    // Each item reads its own fields from the shared parcel in sequence, so any
                    // mismatch in the RentalItemData layout shifts everything after it, including
                    // the links.
                    items.add(RentalItemData.createFromParcel(parcel))
                }
            }

            val _links = RestLinksData.createFromParcel(parcel)

            return RentalsListData(items, _links)

        }

        override fun newArray(size: Int): Array<out RentalsListData?> {
            return arrayOfNulls(size)
        }
    }
}
