/*
 * Wraps a nullable list of track entries and parcels it with the same presence-flag and count
 * layout, handing each entry to RentalTrackInfo.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RentalTrackResponse(
    @Expose
    var items: List<RentalTrackInfo>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (items == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(items!!.size)
        for (trackInfo in items!!){
            // Entries are written back to back without a length of their own, so the reader finds
            // each boundary only by parsing entries in order through RentalTrackInfo.CREATOR.
            trackInfo.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RentalTrackResponse> {
        override fun createFromParcel(parcel: Parcel): RentalTrackResponse {
            var items: ArrayList<RentalTrackInfo>? = null

            val hasItems: Int = parcel.readInt()
            // A zero flag leaves items null rather than an empty list.
            if (hasItems != 0) {
                items = ArrayList()
                val itemsSize: Int = parcel.readInt()

                for (i in 0 until itemsSize) {
                    items.add(RentalTrackInfo.CREATOR.createFromParcel(parcel))
                }
            }

            return RentalTrackResponse(items)
        }

        override fun newArray(size: Int): Array<out RentalTrackResponse?> {
            return arrayOfNulls(size)
        }
    }
}
