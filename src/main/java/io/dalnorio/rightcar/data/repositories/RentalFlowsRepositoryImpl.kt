/*
 * Keeps the rent flow types available to the user in an in-memory field and persists them through
 * UserPreferences as a string encoded by ObjectRentFlowType. generateRentFlowsByVehicles derives
 * flows from the vehicles, merges them with the stored list and saves the result.
 * getAvailableFlows reads the in-memory copy first and falls back to preferences. Because the
 * class is a singleton, every caller shares that field.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class RentalFlowsRepositoryImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : RentalFlowsRepository {

    init {
        Timber.e("RentalFlowsRepositoryImpl init")
    }

    /**
     * Null until the first save or preference read; an empty list counts as loaded and is returned
     * without touching preferences.
     */
    private var lastAvailableFlows: List<ObjectRentFlowType>? = null

    override suspend fun generateRentFlowsByVehicles(vehicles: List<VehicleInfo>) {
        val flows: List<ObjectRentFlowType> = when {
            // No vehicles gives an empty list, which still overwrites the saved flows.
            vehicles.isEmpty() -> emptyList()
            else -> {
                val flowsFromServer =
                    ObjectRentFlowType.getObjectRentTypesFromVehicles(vehicles, true)
                val availableFlows = getAvailableFlows()
                unionServerAndLocalFlows(
                    serverFlows = flowsFromServer,
                    localFlows = availableFlows
                )
            }
        }
        saveAvailableFlowsToDataStore(flows)
    }

    override suspend fun saveAvailableFlowsToDataStore(availableFlows: List<ObjectRentFlowType>) {
        // Set before the preference write, so later getAvailableFlows calls return this list
        // without reading preferences.
        lastAvailableFlows = availableFlows
        val flowsString = ObjectRentFlowType.rentFlowsToString(availableFlows)
        userPreferences.saveAvailableFlows(flowsString)
    }

    override suspend fun getAvailableFlows(): List<ObjectRentFlowType> {
        lastAvailableFlows?.let {
            return it
        }
        val flowsString = userPreferences.availableFlowsAsString.first()
        return ObjectRentFlowType.fromStringToRentFlows(flowsString).also {
            lastAvailableFlows = it
        }
    }

    /**
     * Ignores the in-memory field and parses each string that preferences emit.
     */
    override fun getAvailableFlowsAsFlow(): Flow<List<ObjectRentFlowType>> {
        return userPreferences.availableFlowsAsString.map { flowsString ->
            ObjectRentFlowType.fromStringToRentFlows(flowsString)
        }
    }

    override suspend fun isCourierServiceEnabled(): Boolean {
        return userPreferences.isCourierServiceEnabled.first()
    }

    private fun unionServerAndLocalFlows(
        serverFlows: List<ObjectRentFlowType>, localFlows: List<ObjectRentFlowType>
    ): List<ObjectRentFlowType> {
        // Example: local [A, B, C] and server [C, D, A] keep [A, C] in local order and append [D],
        // giving [A, C, D], so B is dropped. Equal sets return the local list unchanged with its
        // order.
        return if (localFlows.toSet() != serverFlows.toSet()) {
            val sameFlows = localFlows.filter { serverFlows.toSet().contains(it) }
            val mergeFlows = serverFlows.filterNot { sameFlows.contains(it) }
            (sameFlows + mergeFlows)
        } else {
            localFlows
        }
    }
}
