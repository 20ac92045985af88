/*
 * Wraps the server's region list, flattens it into a Parcel by writing each RegionInfoResponse's
 * fields inline, and rebuilds the list by reading them back in sequence.
 */
package io.dalnorio.rightcar.data.dto.common.region

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegionListResponse(
        @Expose
        @SerializedName("items")
        val regions: List<RegionInfoResponse>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is a null marker, then the count, then each region's fields with no per-item
        // marker. An empty list writes 1, 0 and comes back as an empty list rather than null.
        if (regions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regions.size)
            regions.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<RegionListResponse> {
        override fun createFromParcel(parcel: Parcel): RegionListResponse {
            // The count is read only after a non-zero marker, and it sets how many regions are
            // read from the parcel in order.
            return RegionListResponse(
                    parcel.readInt().let { externalNotNull ->
                        if (externalNotNull == 0) null else
                            (0 until parcel.readInt())
                                    .map { RegionInfoResponse.createFromParcel(parcel) }.toMutableList()
                    }
            )
        }

        override fun newArray(size: Int): Array<RegionListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
