/*
 * Declares loading of an object's sharing rental flow and reading of the constructor
 * reserve-screen preferences.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.setup.constructor.ConstructorReserveScreenPrefs
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingFlowInfoDomain

interface ConstructorSetupRepository {
    /**
     * Returns a network result, so callers check for failure.
     */
    suspend fun loadObjectSharingRentalFlow(objectId: String): NetworkResultNew<SharingFlowInfoDomain>
    suspend fun getConstructorReserveScreenPrefs(): ConstructorReserveScreenPrefs
}
