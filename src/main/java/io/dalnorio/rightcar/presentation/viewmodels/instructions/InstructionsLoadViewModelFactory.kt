/*
 * Creates InstructionsLoadViewModel for the base factory, giving each new instance the injected
 * InstructionsUseCase.
 */
package io.dalnorio.rightcar.presentation.viewmodels.instructions

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.InstructionsUseCase
import javax.inject.Inject

class InstructionsLoadViewModelFactory @Inject constructor(
    private val useCase: InstructionsUseCase
) : BaseViewModelFactory<InstructionsLoadViewModel>() {
    /**
     * Builds a new view model on every call.
     */
    override fun getViewModel(): InstructionsLoadViewModel =
        InstructionsLoadViewModel(useCase)
}
