/*
 * Supplies the menu with three flows: the first subscription setup, whether the payments wallet is
 * on, and the ordered list of rental flow types. updateAvailableFlowsInPrefs keeps that list
 * ordered by most recent use by rewriting it in storage. getLocalAdverts returns the adverts the
 * repository holds locally.
 */
package io.dalnorio.rightcar.presentation.usecases

import io.dalnorio.rightcar.data.repositories.AdvertsRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.domain.entities.adverts.AdvertsDataEntity
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MenuSettingsUseCase @Inject constructor(
    profileRepository: ProfileRepository,
    userPreferences: UserPreferences,
    private val rentalFlowsRepository: RentalFlowsRepository,
    private val advertsRepository: AdvertsRepository,
) {
    /**
     * profileRepository and userPreferences are read only here, at construction, so they are not
     * kept as fields.
     */
    val subscriptionDataEntity: Flow<SubscriptionsDataEntity?> = profileRepository.getFirstSubscriptionsSetupFlow()
    val isPaymentsWalletEnabled: Flow<Boolean> = userPreferences.isPaymentsWalletEnabled
    val availableFlowsAsFlow: Flow<List<ObjectRentFlowType>> = rentalFlowsRepository.getAvailableFlowsAsFlow()

    // Moves the current flow type to the top of the stored list
    suspend fun updateAvailableFlowsInPrefs(currentRentFlowType: ObjectRentFlowType) {
        val localObjectRentFlowTypeList = rentalFlowsRepository.getAvailableFlows()
        // first() throws NoSuchElementException on an empty list, so at least one flow type must
        // already be stored.
        val topFlowType = localObjectRentFlowTypeList.first()
        if (currentRentFlowType != topFlowType) {
            // Entries are dropped by matching name before the current type is put in front. For
            // example, [A, B, C] with current C becomes [C, A, B]. When the current type is
            // already on top, nothing is written.
            val resultList =
                localObjectRentFlowTypeList
                .filter { localRentFlowType -> localRentFlowType.name != currentRentFlowType.name  }
                .toMutableList()
            resultList.add(index = 0, element = currentRentFlowType)
            rentalFlowsRepository.saveAvailableFlowsToDataStore(resultList)
        }
    }


    suspend fun getLocalAdverts(): AdvertsDataEntity? {
        return advertsRepository.getLocalAdverts()
    }
}
