/*
 * Holds shared map tuning values and works out the map's starting point from string resources,
 * falling back to fixed coordinates when those resources cannot be used.
 */
package io.dalnorio.rightcar.presentation.fragments.map.common

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.map.LatLngNew

object MapsConstants {

    const val CLUSTER_DISTANCE = 0.0001f
    const val CLUSTER_MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS_CARS = 0
    const val CLUSTER_MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS_KICK = 0

    const val ZOOM_CITY = 11f
    const val ZOOM_STREET = 14f
    const val ZOOM_LOCATION_DEFAULT = 16f

    fun getDefaultLocation(context: Context): LatLngNew {
        val fallbackLocation = LatLngNew(latitude = 55.74336, longitude = 37.61925)
        val latitude = context.resources.getString(R.string.default_position_map_latitude).toDoubleOrNull()
        val longitude = context.resources.getString(R.string.default_position_map_longitude).toDoubleOrNull()
        val defaultLocation = LatLngNew.fromLatLonNullable(
            latitude = latitude,
            longitude = longitude
        )

        return defaultLocation ?: fallbackLocation
    }
}
