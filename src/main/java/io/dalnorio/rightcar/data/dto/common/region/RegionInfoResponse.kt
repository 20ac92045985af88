/*
 * Carries one region's id, title, lat, lon, radius and time zone id as returned by the server, and
 * can be written to and rebuilt from an Android Parcel. Nullable doubles are stored behind a
 * presence marker so that null survives the round trip. The private constructor must read values
 * in exactly the order writeToParcel writes them.
 */
package io.dalnorio.rightcar.data.dto.common.region

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegionInfoResponse(
        @Expose
        @SerializedName("id")
        val id: String?,
        @Expose
        @SerializedName("title")
        val title: String?,
        @Expose
        @SerializedName("lat")
        val lat: Double?,
        @Expose
        @SerializedName("lon")
        val lon: Double?,
        @Expose
        @SerializedName("radius")
        val radius: Double?,
        @Expose
        @SerializedName("timezone")
        val timeZoneId: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Each nullable Double is written as a 0 marker for null, or as 1 followed by the value.
        // For example, lat=null with lon=30.5 writes 0, then 1, 30.5. The constructor reads the
        // marker before deciding whether to read a double.
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }
        if (radius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(radius)
        }
        parcel.writeString(timeZoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that it serves the Android framework and also RegionListResponse, which
     * calls createFromParcel on it directly.
     */
    companion object CREATOR : Parcelable.Creator<RegionInfoResponse> {
        override fun createFromParcel(parcel: Parcel): RegionInfoResponse {
            return RegionInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<RegionInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
    )
}
