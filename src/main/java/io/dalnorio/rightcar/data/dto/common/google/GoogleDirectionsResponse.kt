/*
 * Top-level result of a directions request. Gson fills the routes and the error message, and the
 * status string comes from the Message base class. isStatusOk and areRoutesNotEmptyOrNull let a
 * caller test the reply before calling getFirstRoute, which returns null when there are no routes.
 * Parceling nests every route, leg, duration and polyline into one flat parcel.
 */
package io.dalnorio.rightcar.data.dto.common.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

import java.util.Locale

data class GoogleDirectionsResponse(
    @Expose
    @SerializedName("routes")
    private val routes: List<GoogleDirectionRouteResponse>? = null,
    @Expose
    @SerializedName("error_message")
    val errorMessage: String? = ""
) : Message() {

    /**
     * Lowercases with Locale.ROOT, so "OK", "ok" and "Ok" all count as ok. A null status gives
     * false.
     */
    val isStatusOk: Boolean
        get() = status?.lowercase(Locale.ROOT) == "ok"

    /**
     * Returns false for both a null and an empty list, and true once at least one route exists.
     */
    fun areRoutesNotEmptyOrNull(): Boolean = routes.isNullOrEmpty().not()

    fun getFirstRoute() = routes?.firstOrNull()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the routes list is present
        if (routes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(routes.size)
            for (route in routes) {
                route.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(errorMessage)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleDirectionsResponse> {
        override fun createFromParcel(parcel: Parcel): GoogleDirectionsResponse {
            // Mirrors writeToParcel: presence flag, count, each route, the error message, then the
            // inherited status last.
            val routes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<GoogleDirectionRouteResponse>(size).apply {
                    repeat(size) { add(GoogleDirectionRouteResponse.CREATOR.createFromParcel(parcel)) }
                }
            }
            // status is not a constructor parameter, so it is assigned in apply after errorMessage
            // has been read as the second argument.
            return GoogleDirectionsResponse(routes, parcel.readString()).apply { status = parcel.readString() }
        }

        override fun newArray(size: Int): Array<GoogleDirectionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
