/*
 * Connects the region gateway, user preferences and map-button state. It exposes the stored region
 * as a flow or as a one-off id, fetches the region list as domain models, and switches the user's
 * region. Local state changes only after the server accepts a switch: saved filters are cleared
 * first, then the new region is written.
 */
package io.dalnorio.rightcar.presentation.viewmodels.regions

import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepository
import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.common.region.RegionInfoDomain
import io.dalnorio.rightcar.utils.map.CommonMapper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class RegionsUseCase @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val userPreferences: UserPreferences,
    private val mapButtonsStateRepository: MapButtonsStateRepository
) {

    fun getRegionFromPrefsFlow(): Flow<RegionFromPrefs> = mapButtonsStateRepository.getRegionFromPrefsFlow()

    /**
     * Suspends until the preference flow emits, then returns that first value without watching for
     * later changes.
     */
    suspend fun getCurrentRegionId() = userPreferences.regionId.first()

    suspend fun loadRegions(): NetworkResultNew<List<RegionInfoDomain>?> {
        val networkResult = gatewayNew.getRegions()

        // Null data or a null region list leaves regions null, and any entry the mapper returns
        // null for is dropped.
        val regions = networkResult.data?.regions?.mapNotNull {
            CommonMapper.getRegionInfoResponseAsDomain(it)
        }

        // The gateway's failure is passed through unchanged alongside the mapped list.
        return NetworkResultNew(regions, networkResult.failure)
    }

    suspend fun changeRegion(region: RegionInfoDomain): NetworkResultNew<Message> {
        val networkResult = gatewayNew.changeRegion(region.id.toInt())

        // On failure no local state is touched, and the gateway's result is returned as is.
        if (!networkResult.isSuccess) return networkResult

        mapButtonsStateRepository.clearAllFiltersModelInfo()

        userPreferences.updateRegionInfo(region)

        return networkResult
    }
}
