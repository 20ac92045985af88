/*
 * One day's opening entry from the JSON keys day, open and close; each defaults to "", but an
 * explicit JSON null is allowed.
 */
package io.dalnorio.rightcar.domain.models.geofence

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Hours(
    @Expose @SerializedName("day")
    var day: String? = "",
    @Expose @SerializedName("open")
    var open: String? = "",
    @Expose @SerializedName("close")
    var close: String? = ""
) : Parcelable
