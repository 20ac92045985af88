/*
 * Holds the JSON "geofences" array as a parcelable list of GeofenceItem; the list stays null when
 * the key is absent.
 */
package io.dalnorio.rightcar.domain.models.geofence

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

import kotlinx.parcelize.Parcelize

@Parcelize
data class Geofence(
    @Expose @SerializedName("geofences")
    var geofences: List<GeofenceItem>? = null
) : Message(), Parcelable
