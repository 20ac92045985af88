/*
 * Defines five vehicle type string constants and supportedTypes, a list of all five in declaration
 * order that is built anew on each read.
 */
package io.dalnorio.rightcar.utils.rental

@Suppress("unused")
object RentalFlowConstants {
    const val VEHICLE_CAR = "car"
    const val VEHICLE_SCOOTER = "scooter"
    const val VEHICLE_BICYCLE = "bicycle"
    const val VEHICLE_BOAT = "boat"
    const val VEHICLE_ROOM = "room"

    val supportedTypes: List<String> get() = listOf(
        VEHICLE_CAR,
        VEHICLE_SCOOTER,
        VEHICLE_BICYCLE,
        VEHICLE_BOAT,
        VEHICLE_ROOM
    )
}
