/*
 * Supplies the constructor rental screen with data through suspend calls that mostly pass straight
 * through to the rental, setup, gateway and map-button repositories, and exposes the profile from
 * the general repository as LiveData. The one composite call, loadRentalObjectsWithConfigs, loads
 * the user's rental objects and then the sharing rental flow for each one, merging them into a
 * single NetworkResultNew. No mutable state is kept here: every value is read from or written to
 * an injected repository.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import androidx.lifecycle.LiveData
import io.dalnorio.rightcar.data.repositories.ConstructorRentalRepository
import io.dalnorio.rightcar.data.repositories.ConstructorSetupRepository
import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeMarkersData
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalFullInfoDomain
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalsFullInfoDomain
import io.dalnorio.rightcar.domain.models.stations.StationsData
import javax.inject.Inject

class ConstructorRentalFlowUseCase @Inject constructor(
    repository: Repository,
    private val gatewayNew: GatewayNew,
    private val rentalRepository: ConstructorRentalRepository,
    private val constructorSetupRepository: ConstructorSetupRepository,
    private val mapButtonsStateRepository: MapButtonsStateRepository
) {

    /**
     * Cast to LiveData of a nullable profile, so observers must handle a null value.
     */
    val profile = repository.getProfile() as LiveData<ProfileDataEntity?>

    suspend fun loadFreeObjects(): NetworkResultNew<ObjectsFreeMarkersData> = rentalRepository.loadFreeObjects()

    /**
     * Runs one flow request per object, one after another, and succeeds only if every request
     * succeeds; for example, with three objects where the second flow fails, the third is still
     * requested, but the caller gets only the second object's failure and the loaded rentals are
     * dropped.
     */
    suspend fun loadRentalObjectsWithConfigs(): NetworkResultNew<SharingRentalsFullInfoDomain> {
        val rentalObjectsResponse = rentalRepository.loadPersonalObjects()
        if (!rentalObjectsResponse.isSuccess) {
            // The failure is copied into a new result because the data type differs from the
            // personal-objects response.
            return NetworkResultNew(failure = rentalObjectsResponse.failure)
        }
        // Safe to unwrap only because a successful response is expected to carry data.
        val rentalsInfo = rentalObjectsResponse.data!!
        // With no objects, no flow requests are made, and canAddRentalInfo is still passed on.
        if (rentalsInfo.objects.isEmpty()) {
            return NetworkResultNew(
                SharingRentalsFullInfoDomain(emptyList(), rentalsInfo.canAddRentalInfo),
                rentalObjectsResponse.failure
            )
        }
        val rentalFullInfos = mutableListOf<SharingRentalFullInfoDomain>()
        val errorResponses = mutableListOf<NetworkResultNew<SharingRentalsFullInfoDomain>>()
        rentalsInfo.objects.forEach { rentalObjectConfig ->
            val flowInfoResponse = constructorSetupRepository.loadObjectSharingRentalFlow(rentalObjectConfig.id)
            val rentalFullInfo = if (flowInfoResponse.isSuccess) {
                val rentalFlow = flowInfoResponse.data!!
                SharingRentalFullInfoDomain(
                    objectInfo = rentalObjectConfig,
                    flowConfig = rentalFlow,
                    isSubscriptionVisible = rentalObjectConfig.doesRentalSubscriptionAffectStartTrip() == true
                )
            } else {
                // The error is recorded and the loop goes on to the remaining objects rather than
                // stopping.
                errorResponses.add(NetworkResultNew(failure = flowInfoResponse.failure))
                null
            }
            if (rentalFullInfo != null) {
                rentalFullInfos.add(rentalFullInfo)
            }
        }
        // Reached with data only when every flow load succeeded.
        if (errorResponses.isEmpty()) {
            return NetworkResultNew(
                data = SharingRentalsFullInfoDomain(
                    rentals = rentalFullInfos,
                    canAddRentalInfo = rentalsInfo.canAddRentalInfo
                )
            )
        }
        // The first error in object order is returned; any later errors are dropped.
        return errorResponses.first()
    }

    suspend fun loadCommonGeofences(): NetworkResultNew<Geofence> = rentalRepository.loadGeofences()

    suspend fun loadStations(): NetworkResultNew<StationsData> = rentalRepository.getStations()

    /**
     * Always asks the repository for the filtered company list.
     */
    suspend fun getCompaniesWithFilter(): NetworkResultNew<CompaniesResponse> =
        rentalRepository.loadCompanies(returnFilteredResult = true)

    /**
     * Goes through the gateway directly, unlike the other station call, which uses the rental
     * repository.
     */
    suspend fun loadStationsByObjectId(objectId: String): NetworkResultNew<StationsData> =
        gatewayNew.getObjectStations(objectId)

    /**
     * Null means no active rental, so the stored id is cleared rather than set to null.
     */
    suspend fun updateActiveRentalObjectId(objectId: String?) {
        if (objectId == null) {
            rentalRepository.clearActiveRentalObjectId()
        } else {
            rentalRepository.updateActiveRentalObjectId(objectId = objectId)
        }
    }

    suspend fun getActiveRentalObjectId() = rentalRepository.getActiveRentalObjectId()

    /**
     * All five flags are forwarded together in one update, so callers must pass the current value
     * for every button, even the ones they are not changing.
     */
    suspend fun updateMapButtonsVisibility(isRegionBtnVisible: Boolean,
                                           isFilterButtonVisible: Boolean,
                                           isQrScannerBtnVisible: Boolean,
                                           isSearchNearBtnVisible: Boolean,
                                           isBackToMyRentalsBtnVisible: Boolean) {
        mapButtonsStateRepository.updateConstructorMapButtonsVisibleState(
            isRegionBtnVisible = isRegionBtnVisible,
            isFilterButtonVisible = isFilterButtonVisible,
            isQrScannerBtnVisible = isQrScannerBtnVisible,
            isSearchNearBtnVisible = isSearchNearBtnVisible,
            isBackToMyRentalsBtnVisible = isBackToMyRentalsBtnVisible
        )
    }

}
