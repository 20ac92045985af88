/*
 * Wraps an optional list of station objects as a Message that Gson fills from "items" and that can
 * be parceled. The layout is a presence flag, then the size, then each entry written by
 * StationObjectInfo itself. The Parcel constructor reads that sequence through
 * StationObjectInfo.CREATOR, so both sides must stay in step.
 */
package io.dalnorio.rightcar.domain.models.stations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.objects.station.StationObjectInfo

data class StationObjectsData(@Expose @SerializedName("items") val items: List<StationObjectInfo>?) :
    Message(), Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val items = mutableListOf<StationObjectInfo>()
            val size = parcel.readInt()
            for (i in 0 until size)
                items.add(StationObjectInfo.CREATOR.createFromParcel(parcel))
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

    companion object CREATOR : Parcelable.Creator<StationObjectsData> {
        override fun createFromParcel(parcel: Parcel): StationObjectsData {
            return StationObjectsData(parcel)
        }

        override fun newArray(size: Int): Array<StationObjectsData?> {
            return arrayOfNulls(size)
        }
    }
}
