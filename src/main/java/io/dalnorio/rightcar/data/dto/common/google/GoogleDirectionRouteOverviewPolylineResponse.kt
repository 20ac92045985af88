/*
 * Wraps the encoded "points" string of a route's overview polyline and turns it into a list of
 * LatLngNew points on request. The raw string is the only state and the only value written to a
 * Parcel.
 */
package io.dalnorio.rightcar.data.dto.common.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.map.PolylineEncoding

data class GoogleDirectionRouteOverviewPolylineResponse(
    @Expose
    @SerializedName("points")
    private val points: String? = null
) : Parcelable {

    /**
     * Decodes again on every call instead of caching, so repeated calls repeat the work. The map
     * copies the decoded items into a new list.
     */
    fun decodePath(): List<LatLngNew> {
        return PolylineEncoding.decode(points).map { it }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleDirectionRouteOverviewPolylineResponse> {
        override fun createFromParcel(parcel: Parcel): GoogleDirectionRouteOverviewPolylineResponse {
            return GoogleDirectionRouteOverviewPolylineResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<GoogleDirectionRouteOverviewPolylineResponse?> {
            return arrayOfNulls(size)
        }
    }
}
