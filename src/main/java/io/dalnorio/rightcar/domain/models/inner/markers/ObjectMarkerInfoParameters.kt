/*
 * Describes how a single object marker looks and joins all its fields into one
 * underscore-separated cache key.
 */
package io.dalnorio.rightcar.domain.models.inner.markers

import io.dalnorio.rightcar.domain.models.objects.utils.ObjectBatteryLevel
import io.dalnorio.rightcar.utils.rental.vehicles.types.ObjectVehicleType

data class ObjectMarkerInfoParameters(
    val objectVehicleType: ObjectVehicleType,
    val subType: String?,
    val batteryLevel: ObjectBatteryLevel?,
    val markerLabel: String? = null,
    val isSelected: Boolean,
    val zoomMapEnum: ZoomMapEnum,
) {
    /**
     * A null subType becomes an empty segment, but a null batteryLevel or markerLabel is written
     * by the template as the text "null".
     */
    fun getCacheKey(): String =
        "${objectVehicleType.name}_${subType ?: ""}_${batteryLevel?.name}_${markerLabel}_${zoomMapEnum.name}_$isSelected"
}
