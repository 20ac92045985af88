/*
 * Gives the profile view model its data: the locally stored profile as LiveData, plus suspend
 * calls that fetch the full profile and registration setups through ProfileRepository.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.profile

import androidx.lifecycle.LiveData
import io.dalnorio.rightcar.data.dto.common.profile.ProfileFullDataResponse
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import javax.inject.Inject

class ProfileUseCase @Inject constructor(
    repository: Repository,
    private val profileRepository: ProfileRepository
) {

    /**
     * The repository's profile LiveData is cast to a nullable-entity type, so observers must allow
     * null.
     */
    val localProfileLiveData: LiveData<ProfileDataEntity?> = repository.getProfile() as LiveData<ProfileDataEntity?>

    suspend fun loadProfile(): NetworkResultNew<ProfileFullDataResponse> {
        return profileRepository.getProfile()
    }

    suspend fun loadSetupRegistration(registrationLevel: String): NetworkResultNew<RegisterSetupV2> {
        return profileRepository.getSetupRegistrationByLevel(registrationLevel)
    }

    suspend fun loadSetupRegistrationRequired(registrationLevel: String?): NetworkResultNew<RegisterSetupV2> {
        return profileRepository.getSetupRegistrationRequired(registrationLevel)
    }

}
