/*
 * Computes one energy value for a vehicle by passing ObjectVehicleType its type, subtype, the
 * energy's pretty text (empty if absent) and the battery percent as Int, or null when it can't be
 * parsed.
 */
package io.dalnorio.rightcar.utils.rental.vehicles

import io.dalnorio.rightcar.domain.models.objects.utils.BatteryUtils
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectEnergy
import io.dalnorio.rightcar.utils.rental.vehicles.types.ObjectVehicleType

object VehicleUtils {
    fun getUniversalEnergyValue(type: String?, subType: String?, energy: ObjectEnergy?): Int = ObjectVehicleType
        .getUniversalEnergyValue(
            type,
            subType,
            energy?.pretty.orEmpty(),
            BatteryUtils.getBatteryPercent(energy, true).toIntOrNull(),
        )
}
