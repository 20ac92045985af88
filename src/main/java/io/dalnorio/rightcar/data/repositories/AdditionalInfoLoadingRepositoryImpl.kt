/*
 * Loads station objects, media and instruction pages through GatewayNew and keeps each successful
 * media or instruction result in memory, keyed by its id. Each cached lookup checks its own map
 * first. On a miss it calls the gateway, maps the response to domain objects, stores the mapped
 * list and returns it. Failures pass through without being stored, so a later call for the same id
 * asks the gateway again. Station objects are never cached and are filtered by the active model
 * ids from the saved map filter.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.ServerImageInfo
import io.dalnorio.rightcar.domain.models.common.instructions.InstructionPageInfoDomain
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.stations.StationObjectsData
import io.dalnorio.rightcar.utils.map.MediaMapper.getInstructionPageInfoResponseAsDomain
import io.dalnorio.rightcar.utils.map.MediaMapper.getMediaContentResponsesAsDomainSupportedList
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType
import kotlinx.coroutines.flow.first
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdditionalInfoLoadingRepositoryImpl @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val mapButtonsStateRepository: MapButtonsStateRepository
) : AdditionalInfoLoadingRepository {

    /**
     * Keyed by station id. An entry exists only after a successful fetch and may be an empty list.
     */
    private val stationMediaMap = mutableMapOf<Long, List<MediaContent>>()
    private val geoPointMediaMap = mutableMapOf<String, List<MediaContent>>()
    private val routeMediaMap = mutableMapOf<String, List<MediaContent>>()
    private val instructionsCache = mutableMapOf<String, List<InstructionPageInfoDomain>>()

    init {
        Timber.e("AdditionalInfoLoadingRepositoryImpl init")
    }

    override suspend fun getStationObjects(
        objectRentFlowType: ObjectRentFlowType,
        stationId: Long
    ): NetworkResultNew<StationObjectsData> {
        // first() suspends until the filter flow emits once and uses that value, so a later filter
        // change affects only later calls.
        return gatewayNew.getStationObjects(
            stationId = stationId,
            filterModels = mapButtonsStateRepository.getConstructorFilterFromPrefsFlow()
                .first().activeModelIds
        )
    }

    override suspend fun getStationPhotos(stationId: Long): NetworkResultNew<List<MediaContent>?> {
        // A hit returns the stored list without contacting the gateway, even when the stored list
        // is empty.
        if (stationMediaMap.containsKey(stationId)) {
            return NetworkResultNew(data = stationMediaMap[stationId])
        }

        val networkResult = gatewayNew.getStationPhotos(stationId)

        return if (networkResult.isSuccess) {
            // Items whose conversion returns null are dropped. For example, three items with one
            // unconvertible item give two entries. A success with no data or no items becomes an
            // empty list.
            val resultData = networkResult.data?.items?.mapNotNull(
                ServerImageInfo::toRemoteImageContentOrNull
            ) ?: emptyList()

            stationMediaMap[stationId] = resultData
            NetworkResultNew(data = resultData)
        } else {
            // Only the failure is forwarded. Nothing is cached, so the next call for this station
            // retries the network.
            NetworkResultNew(failure = networkResult.failure)
        }
    }

    override suspend fun getGeoPointPhotos(geoPointId: String): NetworkResultNew<List<MediaContent>?> {
        if (geoPointMediaMap.containsKey(geoPointId)) {
            return NetworkResultNew(data = geoPointMediaMap[geoPointId])
        }

        val networkResult = gatewayNew.getGeoPointPhotos(geoPointId)

        return if (networkResult.isSuccess) {
            val resultData = networkResult.data?.items?.mapNotNull(
                ServerImageInfo::toRemoteImageContentOrNull
            ) ?: emptyList()

            // Caching the empty list as well means that a geo point without photos is not
            // requested again.
            geoPointMediaMap[geoPointId] = resultData
            NetworkResultNew(data = resultData)
        } else {
            NetworkResultNew(failure = networkResult.failure)
        }
    }

    override suspend fun getRouteMedia(routeId: String): NetworkResultNew<List<MediaContent>?> {
        if (routeMediaMap.containsKey(routeId)) {
            return NetworkResultNew(data = routeMediaMap[routeId])
        }

        val networkResult = gatewayNew.getRouteMedia(routeId)

        return if (networkResult.isSuccess) {
            // Route media uses the MediaMapper helper rather than per-item ServerImageInfo
            // conversion, and the helper's list is cached as returned.
            val resultData = getMediaContentResponsesAsDomainSupportedList(networkResult.data)
            routeMediaMap[routeId] = resultData

            NetworkResultNew(data = resultData)
        } else {
            NetworkResultNew(failure = networkResult.failure)
        }
    }

    override suspend fun getInstructionsByInstructionId(
        instructionId: String
    ): NetworkResultNew<List<InstructionPageInfoDomain>?> {
        // The same check-then-fetch pattern as the media lookups, keyed by instruction id.
        if (instructionsCache.containsKey(instructionId)) {
            return NetworkResultNew(data = instructionsCache[instructionId])
        }

        val networkResult = gatewayNew.getInstructionsBuInstructionId(instructionId)

        return if (networkResult.isSuccess) {
            // Pages the mapper turns into null are skipped. Missing pages yield an empty list,
            // which is still cached.
            val resultData = networkResult.data?.pages
                ?.mapNotNull { getInstructionPageInfoResponseAsDomain(it) }
                ?: emptyList()

            instructionsCache[instructionId] = resultData
            NetworkResultNew(data = resultData)
        } else {
            NetworkResultNew(failure = networkResult.failure)
        }
    }
}
