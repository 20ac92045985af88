/*
 * Supplies the car icons for map markers and rental history. A car marker has only three states
 * (selected, near and distant) and ignores subtype and battery. Car energy is read from the fuel
 * string in ObjectVehicleType instead.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.types

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerInfoParameters
import io.dalnorio.rightcar.domain.models.inner.markers.ZoomMapEnum
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectBatteryLevel
import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants
import kotlinx.parcelize.Parcelize

@Parcelize
data object Car : ObjectVehicleType(name = "car", ordinal = 1) {

    /**
     * Selection is checked before zoom, so a selected car shows the same icon at every zoom level.
     */
    override fun getMarkerDrawableRes(objectMarkerInfoParameters: ObjectMarkerInfoParameters): Int =
        if (objectMarkerInfoParameters.isSelected) {
            R.drawable.ic_marker_car_selected
        } else {
            when (objectMarkerInfoParameters.zoomMapEnum) {
                ZoomMapEnum.ZOOM_STREET_OR_NEAR -> R.drawable.ic_marker_car
                else -> R.drawable.ic_marker_car_at_distance
            }
        }

    /**
     * Older form of the same mapping. The raw zoom float is compared with
     * MapsConstants.ZOOM_STREET inclusively, and the return type is inferred as Int.
     */
    @Deprecated(message = "delete it")
    override fun getMarkerDrawableRes(
        isSelected: Boolean,
        zoomMap: Float,
        subType: String?,
        batteryLevel: ObjectBatteryLevel?
    ) = if (isSelected)
        R.drawable.ic_marker_car_selected
    else {
        if (zoomMap >= MapsConstants.ZOOM_STREET)
            R.drawable.ic_marker_car
        else
            R.drawable.ic_marker_car_at_distance
    }

    override fun getRentalHistoryVehicleDrawableRes(): Int = R.drawable.ic_vehicle_car
}
