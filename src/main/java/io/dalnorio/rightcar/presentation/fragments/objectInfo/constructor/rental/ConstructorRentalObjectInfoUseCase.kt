/*
 * Reads two rental settings from the repository: the rate setup, which may be null, and a flag
 * saying whether feedback is enabled.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate

import javax.inject.Inject

class ConstructorRentalObjectInfoUseCase @Inject constructor(
    private val repository: Repository
) {
    suspend fun getLocalSetupRentalRate(): SetupRentalRate? = repository.getSetupRentalRate()

    suspend fun getSetupRentalFeedbackEnabled(): Boolean = repository.getSetupRentalFeedbackEnabled()
}
