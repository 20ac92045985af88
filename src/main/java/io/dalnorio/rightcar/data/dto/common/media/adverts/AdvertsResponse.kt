/*
 * Groups advert items under a placement string and gives flags for three placement values plus a
 * filtered view of the items. The parcel holds the placement, then a 0/1 marker for whether the
 * item list exists, then the list size and each item's own parcel data. createFromParcel reads
 * back the same sequence.
 */
package io.dalnorio.rightcar.data.dto.common.media.adverts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class AdvertsResponse(
    @field: Expose private val placement: String,
    @field: Expose private val items: List<AdvertItemResponse>?
) : Parcelable {

    /**
     * The match ignores case, so "App-Menu" also counts.
     */
    val isForMenu get() = placement.equals("app-menu", true)

    val isForBookingSearch get() = placement.equals("booking-search", true)

    val isForBookingMain get() = placement.equals("booking-list", true)

    /**
     * Null when the item list is null; otherwise only the items whose media is supported, which
     * may be none.
     */
    val supportedItems get() = items?.filter { it.isSupportedMedia() }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placement)
        when (items) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(items.size)
                items.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdvertsResponse> {
        override fun createFromParcel(parcel: Parcel): AdvertsResponse {
            // The placement is read with !!, so a parcel holding a null string in that slot throws
            // while it is being read.
            return AdvertsResponse(
                parcel.readString()!!,
                when (parcel.readInt()) {
                    0 -> null
                    else -> arrayListOf<AdvertItemResponse>().apply {
                        repeat(parcel.readInt()) {
                            add(AdvertItemResponse.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AdvertsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
