/*
 * Carries a station list as a Message using a flagged layout: a presence int, a count, then each
 * StationItem written inline. Items go through writeToParcel rather than writeParcelable, so no
 * class name is stored. Reading therefore depends on StationItem.CREATOR consuming exactly the
 * bytes each item wrote.
 */
package io.dalnorio.rightcar.domain.models.stations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.Message

data class StationsData(@Expose @SerializedName("items") val items: List<StationItem>?) :
    Message(), Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val items = mutableListOf<StationItem>()
            val size = parcel.readInt()
            for (i in 0 until size)
                items.add(StationItem.CREATOR.createFromParcel(parcel))
            items
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (items == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StationsData> {
        override fun createFromParcel(parcel: Parcel): StationsData {
            return StationsData(parcel)
        }

        override fun newArray(size: Int): Array<StationsData?> {
            return arrayOfNulls(size)
        }
    }
}
