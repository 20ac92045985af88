/*
 * Closed set of vehicle subtypes keyed by string; isSubtypeMechanic compares case-insensitively
 * with "mechanic" and returns false for null.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.subtypes

sealed class ObjectVehicleSubType(val subType: String) {

    data object Undefined: ObjectVehicleSubType("")

    data object Electric: ObjectVehicleSubType(ELECTRIC)

    data object Mechanic: ObjectVehicleSubType(MECHANIC)

    companion object {

        private const val ELECTRIC = "electric"
        private const val MECHANIC = "mechanic"

        fun isSubtypeMechanic(subType: String?): Boolean = subType?.equals(MECHANIC, true)?: false
    }
}
