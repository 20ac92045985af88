/*
 * Models one route made of an optional list of legs and an optional overview polyline. Callers get
 * the first leg's duration text and the decoded path, and each is null when the data it needs is
 * missing. Parceling writes presence flags, a leg count and each nested object inline, and
 * createFromParcel must read them back in exactly that order.
 */
package io.dalnorio.rightcar.data.dto.common.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoogleDirectionRouteResponse(
    @Expose
    @SerializedName("legs")
    private val legs: List<GoogleDirectionRouteLegResponse>? = null,
    @Expose
    @SerializedName("overview_polyline")
    private val overviewPolyline: GoogleDirectionRouteOverviewPolylineResponse? = null
) : Parcelable {

    /**
     * Only the first leg is used. A null or empty legs list gives null, and so does a first leg
     * without a duration.
     */
    fun getHumanReadableDirection() = legs?.firstOrNull()?.getHumanReadableDuration()

    fun getPolylinePath() = overviewPolyline?.decodePath()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether each nullable value is present
        if (legs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the flag so the reader knows how many legs to rebuild. For
            // example, two legs are written as 1, 2, then each leg's own fields.
            parcel.writeInt(legs.size)
            for (leg in legs) {
                leg.writeToParcel(parcel, flags)
            }
        }
        if (overviewPolyline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            overviewPolyline.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleDirectionRouteResponse> {
        override fun createFromParcel(parcel: Parcel): GoogleDirectionRouteResponse {
            val legs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<GoogleDirectionRouteLegResponse>(size).apply {
                    repeat(size) { add(GoogleDirectionRouteLegResponse.CREATOR.createFromParcel(parcel)) }
                }
            }
            val overviewPolyline = if (parcel.readInt() == 0) null
            else GoogleDirectionRouteOverviewPolylineResponse.CREATOR.createFromParcel(parcel)
            return GoogleDirectionRouteResponse(legs, overviewPolyline)
        }

        override fun newArray(size: Int): Array<GoogleDirectionRouteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
