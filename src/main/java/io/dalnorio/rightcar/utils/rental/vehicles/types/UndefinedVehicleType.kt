/*
 * Fallback vehicle type with an empty name and ordinal 5. It ignores every marker parameter and
 * returns the default marker drawable, and it uses a broken-image drawable in rental history.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.types

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerInfoParameters
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectBatteryLevel
import kotlinx.parcelize.Parcelize

@Parcelize
data object UndefinedVehicleType : ObjectVehicleType(name = "", ordinal = 5) {
    override fun getMarkerDrawableRes(objectMarkerInfoParameters: ObjectMarkerInfoParameters): Int {
        return R.drawable.ic_marker_default
    }

    /**
     * Selection, zoom, subtype and battery level are all ignored, so this marker never changes
     * with map state.
     */
    override fun getMarkerDrawableRes(
        isSelected: Boolean,
        zoomMap: Float,
        subType: String?,
        batteryLevel: ObjectBatteryLevel?
    ): Int {
        return R.drawable.ic_marker_default
    }

    override fun getRentalHistoryVehicleDrawableRes(): Int {
        return R.drawable.ic_broken_image_black_48dp
    }
}
