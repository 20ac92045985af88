/*
 * Comparators for sorting VehicleInfo by the declaration order of its vehicle-type enum, and
 * ObjectInfoMiniDomain by energy, highest first.
 */
package io.dalnorio.rightcar.utils

import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import java.util.Comparator

object Comparators {

    val vehicleTypeComparator = Comparator<VehicleInfo> { vehicleInfo1, vehicleInfo2 ->
        val t1 = vehicleInfo1.getObjectVehicleType().ordinal
        val t2 = vehicleInfo2.getObjectVehicleType().ordinal
        return@Comparator t1 - t2
    }

    val objectInfoEnergyComparator = Comparator<ObjectInfoMiniDomain>{ o1, o2 ->
        val e1 = o1.universalEnergyValue
        val e2 = o2.universalEnergyValue
        // The operands are reversed to sort in descending order: energies 80 and 30 give -50,
        // which puts 80 first.
        return@Comparator e2 - e1
    }
}
