/*
 * Bundles one station's item, its optional objects data and an optional media list into a single
 * Parcelable. Writing goes to each part in turn, and the Parcel constructor must read the same
 * sequence back: the item, a presence flag with the objects data, then a presence flag, a count
 * and each media entry. Only the media list can change after construction.
 */
package io.dalnorio.rightcar.domain.models.stations

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.media.MediaContent

data class StationInnerCommonData(
    private val stationItem: StationItem,
    private val stationObjectsData: StationObjectsData?,
    private var stationMedia: List<MediaContent?>?
) : Parcelable {

    /**
     * A 0 flag means null. For example, null objects data and two photos read as the item, 0, 1,
     * 2, photo, photo.
     */
    constructor(parcel: Parcel) : this(
        (StationItem.CREATOR.createFromParcel(parcel)),
        if (parcel.readInt() == 0) null else StationObjectsData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else {
            val size = parcel.readInt()
            ArrayList<MediaContent?>(size).apply {
                for (i in 0 until size) {
                    // Entries can come back null because the list type allows null elements and
                    // each one goes through writeParcelable.
                    add(parcel.readParcelable(StationInnerCommonData::class.java.classLoader))
                }
            }
        }
    )

    fun getStationItem(): StationItem {
        return stationItem
    }

    fun getStationObjectsData(): StationObjectsData? {
        return stationObjectsData
    }

    fun getStationMedia(): List<MediaContent?>? {
        return stationMedia
    }

    /**
     * Stores the given list reference in place of the previous one, and later parcels write that
     * list.
     */
    fun updateStationPhotos(photos: List<MediaContent?>) {
        stationMedia = photos
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        stationItem.writeToParcel(dest, flags)
        if (stationObjectsData == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            stationObjectsData.writeToParcel(dest, flags)
        }

        if (stationMedia == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // This count tells the reader how many readParcelable calls to make.
            dest.writeInt(stationMedia!!.size)
            stationMedia!!.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StationInnerCommonData> {
        override fun createFromParcel(parcel: Parcel): StationInnerCommonData {
            return StationInnerCommonData(parcel)
        }

        override fun newArray(size: Int): Array<StationInnerCommonData?> {
            return arrayOfNulls(size)
        }
    }
}
