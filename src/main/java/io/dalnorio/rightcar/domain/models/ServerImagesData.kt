/*
 * Carries a server's image list, filled from the JSON "items" key through Gson annotations,
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must agree
 * on one layout, and each item is written and read by ServerImageInfo's own parcel code.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerImagesData(
        @SerializedName("items") @Expose
        val items: List<ServerImageInfo>?
) : Message(), Parcelable {
    // Layout: presence flag, then item count, then the items one after another
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                // A zero flag restores null, so a missing list and an empty list stay distinct
                // after a round trip.
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ServerImageInfo>(size)
                for (i in 0 until size) {
                    // Items are read in place from the shared parcel, so each ServerImageInfo read
                    // must consume exactly what its writeToParcel wrote, or every later item
                    // shifts.
                    list.add(ServerImageInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)

            items.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServerImagesData> {
            override fun createFromParcel(parcel: Parcel): ServerImagesData {
                return ServerImagesData(parcel)
            }

            override fun newArray(size: Int): Array<ServerImagesData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
