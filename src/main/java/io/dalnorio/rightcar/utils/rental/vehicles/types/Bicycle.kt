/*
 * Picks the map-marker and rental-history icons for bicycles, one of the singleton types of the
 * sealed ObjectVehicleType. A marker is decided in this order: selection, then zoom, then whether
 * the subtype is mechanic, then battery level. So a selected marker never depends on zoom, and a
 * distant unselected one never depends on subtype or battery. Both marker overloads follow the
 * same branch structure.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.types

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerInfoParameters
import io.dalnorio.rightcar.domain.models.inner.markers.ZoomMapEnum
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectBatteryLevel
import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants
import io.dalnorio.rightcar.utils.rental.vehicles.subtypes.ObjectVehicleSubType
import kotlinx.parcelize.Parcelize

@Parcelize
data object Bicycle : ObjectVehicleType(name = "bicycle", ordinal = 2) {

    override fun getMarkerDrawableRes(objectMarkerInfoParameters: ObjectMarkerInfoParameters): Int {
        // Once a subtype counts as mechanic, the battery level is never read and the muscle icon
        // is used.
        val isMechanic = ObjectVehicleSubType.isSubtypeMechanic(objectMarkerInfoParameters.subType)
        val batteryLevel = objectMarkerInfoParameters.batteryLevel

        return if (objectMarkerInfoParameters.isSelected) {
            if (isMechanic) {
                R.drawable.ic_marker_bicycle_muscle_selected
            } else {
                // Full, Middle and Low each map to their own icon, and any other value, null
                // included, falls back to the generic ic_marker_default. Example: a selected
                // electric bike with Middle battery gives ic_marker_bicycle_middle_selected.
                when (batteryLevel) {
                    ObjectBatteryLevel.Full -> R.drawable.ic_marker_bicycle_full_selected
                    ObjectBatteryLevel.Middle -> R.drawable.ic_marker_bicycle_middle_selected
                    ObjectBatteryLevel.Low -> R.drawable.ic_marker_bicycle_low_selected
                    else -> R.drawable.ic_marker_default
                }
            }
        } else when (objectMarkerInfoParameters.zoomMapEnum) {
            // Unselected markers show subtype and battery detail only in the ZOOM_STREET_OR_NEAR
            // bucket. Every other bucket gets the single at-distance icon.
            ZoomMapEnum.ZOOM_STREET_OR_NEAR -> {
                if (isMechanic) {
                    R.drawable.ic_marker_bicycle_muscle
                } else {
                    when (batteryLevel) {
                        ObjectBatteryLevel.Full -> R.drawable.ic_marker_bicycle_full
                        ObjectBatteryLevel.Middle -> R.drawable.ic_marker_bicycle_middle
                        ObjectBatteryLevel.Low -> R.drawable.ic_marker_bicycle_low
                        else -> R.drawable.ic_marker_default
                    }
                }
            }
            else -> R.drawable.ic_marker_bicycle_at_distance
        }
    }

    /**
     * Makes the same decision but takes a raw zoom float. The >= test makes a zoom exactly equal
     * to MapsConstants.ZOOM_STREET count as near, so that boundary shows the detailed marker.
     */
    @Deprecated(message = "delete it")
    override fun getMarkerDrawableRes(
        isSelected: Boolean,
        zoomMap: Float,
        subType: String?,
        batteryLevel: ObjectBatteryLevel?
    ): Int {
        val isMechanic = ObjectVehicleSubType.isSubtypeMechanic(subType)

        return if (isSelected) {
            if (isMechanic) R.drawable.ic_marker_bicycle_muscle_selected
            else when (batteryLevel) {
                ObjectBatteryLevel.Full -> R.drawable.ic_marker_bicycle_full_selected
                ObjectBatteryLevel.Middle -> R.drawable.ic_marker_bicycle_middle_selected
                ObjectBatteryLevel.Low -> R.drawable.ic_marker_bicycle_low_selected
                else -> R.drawable.ic_marker_default
            }
        } else if (zoomMap >= MapsConstants.ZOOM_STREET) {
            if (isMechanic) R.drawable.ic_marker_bicycle_muscle
            else when (batteryLevel) {
                ObjectBatteryLevel.Full -> R.drawable.ic_marker_bicycle_full
                ObjectBatteryLevel.Middle -> R.drawable.ic_marker_bicycle_middle
                ObjectBatteryLevel.Low -> R.drawable.ic_marker_bicycle_low
                else -> R.drawable.ic_marker_default
            }
        } else {
            R.drawable.ic_marker_bicycle_at_distance
        }
    }

    override fun getRentalHistoryVehicleDrawableRes(): Int = R.drawable.ic_vehicle_bicycle
}
