/*
 * Passes registration requests straight through to two repositories. Locally stored data, meaning
 * the profile entity and the registration setup, comes from Repository. ProfileRepository handles
 * the network calls: loading the full profile and uploading documents. Nothing here adds caching,
 * threading or error handling, so callers pick the dispatcher.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex

import io.dalnorio.rightcar.data.dto.RegistrationResultResponse
import io.dalnorio.rightcar.data.dto.common.profile.ProfileFullDataResponse
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration

import javax.inject.Inject

class RegistrationUseCase @Inject constructor(
    private val repository: Repository,
    private val profileRepository: ProfileRepository
) {

    suspend fun getProfileSync(): ProfileDataEntity? {
        return repository.getProfileSync()
    }

    suspend fun getLocalSetupRegistration(): SetupRegistration? {
        return repository.getSetupRegistration()
    }

    suspend fun loadProfile(): NetworkResultNew<ProfileFullDataResponse> {
        return profileRepository.getProfile()
    }

    /**
     * Text values and photo paths travel as separate maps keyed by field name. registrationLevel
     * may be null, and the flag is passed through unchanged.
     */
    suspend fun sendDocumentsNew(
        fields: Map<String, String>,
        images: Map<String, String>,
        registrationLevel: String?,
        isDocumentsRequired: Boolean
    )
            : NetworkResultNew<RegistrationResultResponse> = profileRepository.sendDocumentsNew(
        fields, images, registrationLevel, isDocumentsRequired
    )

}
