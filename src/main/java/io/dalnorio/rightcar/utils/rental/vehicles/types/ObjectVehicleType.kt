/*
 * Defines the closed set of rentable object types and turns raw type strings into one of its
 * singletons. Callers resolve a type with getObjectVehicleType, then ask it for marker or history
 * drawables. getUniversalEnergyValue reduces battery or fuel data to one Int, whatever the type.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.types

import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerInfoParameters
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectBatteryLevel
import io.dalnorio.rightcar.utils.rental.vehicles.subtypes.ObjectVehicleSubType
import java.util.Locale

/**
 * name is the lowercase key matched on lookup. Each object passes a distinct ordinal, from Scooter
 * 0 to Room 4.
 */
sealed class ObjectVehicleType(
    val name: String,
    val ordinal: Int
) : Parcelable {
    companion object {

        /**
         * Null, empty or whitespace-only input gives UndefinedVehicleType, as does any string that
         * matches no name. Matching ignores case, so "CAR" resolves to Car.
         */
        fun getObjectVehicleType(type: String?): ObjectVehicleType {
            if (type.isNullOrBlank()) return UndefinedVehicleType
            // A fixed Locale keeps lowercasing independent of the device language. For example, a
            // Turkish locale would turn "I" into a dotless i, and the match would fail.
            val vehicleType = type.lowercase(Locale.ENGLISH)

            return when {
                vehicleType == Scooter.name -> Scooter
                vehicleType == Car.name -> Car
                vehicleType == Bicycle.name -> Bicycle
                vehicleType == Boat.name -> Boat
                vehicleType == Room.name -> Room
                else -> UndefinedVehicleType
            }
        }

        fun getUniversalEnergyValue(
            type: String?,
            subType: String?,
            fuel: String,
            batteryPercentValue: Int?
        ): Int {
            val vehicleType = getObjectVehicleType(type)
            return vehicleType.getUniversalEnergyValue(type, subType, fuel, batteryPercentValue)
        }
    }


    abstract fun getMarkerDrawableRes(objectMarkerInfoParameters: ObjectMarkerInfoParameters): Int

    @Deprecated(message = "delete it")
    abstract fun getMarkerDrawableRes(
        isSelected: Boolean,
        zoomMap: Float,
        subType: String?,
        batteryLevel: ObjectBatteryLevel?
    ): Int

    abstract fun getRentalHistoryVehicleDrawableRes(): Int

    /**
     * Re-resolves the type from the string rather than using the receiver. Battery-based types
     * return the percentage unchanged, or 0 for a mechanic subtype or a missing value. The when
     * has no else branch, so adding a new subtype will not compile until it gets a branch here.
     */
    private fun getUniversalEnergyValue(
        type: String?,
        subType: String?,
        fuel: String,
        batteryPercentValue: Int?
    ): Int {
        return when (val objectVehicleType = getObjectVehicleType(type)) {
            is Bicycle -> {
                if (ObjectVehicleSubType.isSubtypeMechanic(subType) || batteryPercentValue == null)
                    0
                else
                    batteryPercentValue
            }
            is Boat -> {
                if (ObjectVehicleSubType.isSubtypeMechanic(subType) || batteryPercentValue == null)
                    0
                else
                    batteryPercentValue
            }
            is Car -> {
                // Blank fuel gives 0. Otherwise the first number found is taken, with either comma
                // or dot as the decimal mark, then multiplied by 1000 and truncated: "12,5 l"
                // gives 12500, "40" gives 40000, and text with no digits gives 0.
                if (fuel.isBlank())
                    0
                else {
                    // fuel may carry extra characters, so only the leading number is parsed
                    Regex("[0-9]*[.,]?[0-9]+").find(fuel)
                        ?.value
                        ?.replace(',', '.')
                        ?.toDoubleOrNull()
                        ?.let { (it * 1000).toInt() }
                        ?: 0
                }
            }
            is Scooter -> {
                if (ObjectVehicleSubType.isSubtypeMechanic(subType) || batteryPercentValue == null)
                    0
                else
                    batteryPercentValue
            }
            is Room -> {
                if (ObjectVehicleSubType.isSubtypeMechanic(subType) || batteryPercentValue == null)
                    0
                else
                    batteryPercentValue
            }
            is UndefinedVehicleType -> 0
        }
    }
}
