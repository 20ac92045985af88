/*
 * Contract for deciding which rental flows apply: builds flows from a vehicle list and persists
 * them.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType
import kotlinx.coroutines.flow.Flow

interface RentalFlowsRepository {
    suspend fun isCourierServiceEnabled(): Boolean
    suspend fun generateRentFlowsByVehicles(vehicles: List<VehicleInfo>)
    suspend fun getAvailableFlows(): List<ObjectRentFlowType>
    /**
     * Same data as getAvailableFlows, but as a stream that callers can observe for updates.
     */
    fun getAvailableFlowsAsFlow(): Flow<List<ObjectRentFlowType>>
    suspend fun saveAvailableFlowsToDataStore(availableFlows: List<ObjectRentFlowType>)
}
