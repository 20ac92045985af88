/*
 * Declares suspend lookups for station objects, for media of stations, geo points and routes, and
 * for instruction pages. Each lookup returns a NetworkResultNew, which carries either data or a
 * failure.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.common.instructions.InstructionPageInfoDomain
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.stations.StationObjectsData
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

/**
 * The media and instruction lookups declare nullable lists inside the result, so callers must
 * handle a success that holds no list.
 */
interface AdditionalInfoLoadingRepository {

    suspend fun getStationObjects(
        objectRentFlowType: ObjectRentFlowType,
        stationId: Long
    ): NetworkResultNew<StationObjectsData>

    suspend fun getStationPhotos(stationId: Long): NetworkResultNew<List<MediaContent>?>

    suspend fun getGeoPointPhotos(geoPointId: String): NetworkResultNew<List<MediaContent>?>

    suspend fun getRouteMedia(routeId: String): NetworkResultNew<List<MediaContent>?>

    suspend fun getInstructionsByInstructionId(
        instructionId: String
    ): NetworkResultNew<List<InstructionPageInfoDomain>?>
}
