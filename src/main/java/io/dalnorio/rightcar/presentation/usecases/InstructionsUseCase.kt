/*
 * Loads the instruction pages for one instruction id by passing the call straight to the
 * repository; the network result it returns may hold a null list.
 */
package io.dalnorio.rightcar.presentation.usecases

import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.common.instructions.InstructionPageInfoDomain

import javax.inject.Inject

class InstructionsUseCase @Inject constructor(
    private val repository: AdditionalInfoLoadingRepository
) {
    suspend fun loadInstructionsByInstructionId(instructionId: String): NetworkResultNew<List<InstructionPageInfoDomain>?> =
        repository.getInstructionsByInstructionId(instructionId = instructionId)
}
