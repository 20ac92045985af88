/*
 * Serves the constructor rental flow by loading personal objects, free objects, geofences,
 * companies and stations through the gateway, and by keeping the active rental object id in memory
 * backed by user preferences. Free-object and station requests take the active model ids from the
 * constructor filter saved in preferences. Free objects and companies are then narrowed locally
 * for the Constructor flow type. Geofences go through a shared cache with a ten-minute expiry,
 * while the other loads hit the gateway on every call.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.utils.StateCache
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeMarkersData
import io.dalnorio.rightcar.domain.models.sharing.SharingRentedObjectsDomain
import io.dalnorio.rightcar.domain.models.stations.StationsData
import io.dalnorio.rightcar.utils.filters.RentVehiclesFilterUtils
import io.dalnorio.rightcar.utils.map.MarkersMapper.getObjectInfoMiniDomainsAsFreeMarkers
import io.dalnorio.rightcar.utils.map.MarkersMapper.getSharingObjectInfoMiniResponseAsDomain
import io.dalnorio.rightcar.utils.map.MarkersMapper.getSharingRentedObjectsResponseAsDomain
import io.dalnorio.rightcar.utils.rental.flows.Constructor
import kotlinx.coroutines.flow.first
import timber.log.Timber
import java.time.Duration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConstructorRentalRepositoryImpl @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val userPreferences: UserPreferences,
    private val mapButtonsStateRepository: MapButtonsStateRepository
) : ConstructorRentalRepository {

    /**
     * Null means either not yet read or cleared, so getActiveRentalObjectId rereads preferences
     * whenever this is null.
     */
    private var cachedActiveRentalObjectId: String? = null

    /**
     * Holds the Constructor flow type given to the gateway and filter utils; the also block logs
     * once, when the singleton is built.
     */
    private val currentObjectRentFlowType = Constructor.also {
        Timber.e("ConstructorRentalRepositoryImpl init")
    }

    /**
     * Shared by every loadGeofences call, so one fetched result can serve later calls until it
     * expires.
     */
    private val geofenceCache = StateCache<Geofence>()

    override suspend fun updateActiveRentalObjectId(objectId: String?) {
        // Skips the preferences write when the id equals the stored one (read from preferences
        // when nothing is cached yet), so repeated calls with the same id cost nothing.
        if (getActiveRentalObjectId() != objectId) {
            cachedActiveRentalObjectId = objectId
            userPreferences.saveActiveRentalObjectId(objectId)
        }
    }


    /**
     * Writes null unconditionally, unlike updateActiveRentalObjectId, which skips writes for an
     * unchanged id.
     */
    override suspend fun clearActiveRentalObjectId() {
        cachedActiveRentalObjectId = null
        userPreferences.saveActiveRentalObjectId(null)
    }

    /**
     * Takes only the first value the preferences flow emits and caches it; a stored null leaves
     * the cache null, so the next call reads preferences again.
     */
    override suspend fun getActiveRentalObjectId(): String? {
        return cachedActiveRentalObjectId ?: userPreferences.activeRentalObjectId
            .first().also {
                cachedActiveRentalObjectId = it
            }
    }

    /**
     * The response data is handed to the mapper even when the request failed, and the failure is
     * passed through alongside it.
     */
    override suspend fun loadPersonalObjects(): NetworkResultNew<SharingRentedObjectsDomain> {
        val response = gatewayNew.getPersonalObjects()
        return NetworkResultNew(
            data = getSharingRentedObjectsResponseAsDomain(response.data),
            failure = response.failure
        )

    }

    override suspend fun loadFreeObjects(): NetworkResultNew<ObjectsFreeMarkersData> {

        // Reads the saved filter once per call, so filter changes apply on the next load.
        val constructorFilterInfo =
            mapButtonsStateRepository.getConstructorFilterFromPrefsFlow().first()

        val response = gatewayNew.getFreeObjects(
            currentObjectRentFlowType,
            constructorFilterInfo.activeModelIds,
            null
        )
        if (response.isSuccess) {
            // mapNotNull drops objects the mapper returns null for; a missing objects list leaves
            // this null.
            val freeObjectsList =
                response.data?.objects?.mapNotNull {
                    getSharingObjectInfoMiniResponseAsDomain(it)
                }
            val filteredList =
                RentVehiclesFilterUtils.getFilteredFreeObjects(
                    freeObjectsList,
                    currentObjectRentFlowType
                )
            val freeObjectsMarkerList =
                getObjectInfoMiniDomainsAsFreeMarkers(filteredList)
            val freeObjectsMarkersData =
                ObjectsFreeMarkersData(objects = freeObjectsMarkerList)

            return NetworkResultNew(
                data = freeObjectsMarkersData,
            )
        }
        // On failure any response data is dropped and only the failure is returned.
        return NetworkResultNew(
            failure = response.failure
        )
    }

    override suspend fun loadGeofences(): NetworkResultNew<Geofence> {
        // Ten minutes is 600 seconds.
        val geofenceTimeoutSeconds = Duration.ofMinutes(10).seconds
        return geofenceCache.getOrFetch(
            expirySeconds = geofenceTimeoutSeconds,
        ) {
            gatewayNew.getGeofences()
        }
    }

    /**
     * When returnFilteredResult is false or the request fails, the gateway response is returned
     * unchanged, even though the filtered list is still computed on success.
     */
    override suspend fun loadCompanies(
        returnFilteredResult: Boolean
    ): NetworkResultNew<CompaniesResponse> {
        val response = gatewayNew.getCompanies()
        if (response.isSuccess) {
            val filteredCompanies =
                RentVehiclesFilterUtils.getFilteredCompaniesList(
                    response.data?.companiesInfo,
                    currentObjectRentFlowType
                )
            if (returnFilteredResult) {
                // copy keeps every other field of the response and only replaces data with the
                // filtered companies.
                return response.copy(
                    data = CompaniesResponse(
                        companiesInfo = filteredCompanies
                    )
                )
            }
        }
        return response
    }

    /**
     * Stations are narrowed only by the active model ids sent to the gateway; no local filtering
     * is applied.
     */
    override suspend fun getStations(): NetworkResultNew<StationsData> {
        val filterState = mapButtonsStateRepository.getConstructorFilterFromPrefsFlow().first()
        return gatewayNew.getStations(filterState.activeModelIds)
    }

}
