/*
 * Wraps a page of fine items together with its REST links and carries them through Parcel. The
 * nullable items list is written as a presence flag, then a count, then each item in turn.
 */
package io.dalnorio.rightcar.domain.models.history.fines

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.RestLinksData

data class FinesListData(
    @Expose
    val items: List<FineItemData>? = null,
    @Expose
    val _links: RestLinksData
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FinesListData> {
        override fun createFromParcel(parcel: Parcel): FinesListData {
            return FinesListData(
                if (parcel.readInt() != 0) {
                    val list = mutableListOf<FineItemData>()
                    val listSize = parcel.readInt()
                    (0 until listSize).forEach { _ ->
                        list.add(FineItemData.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                RestLinksData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FinesListData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val listSize = items.size
            parcel.writeInt(listSize)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        _links.writeToParcel(parcel, flags)
    }
}
