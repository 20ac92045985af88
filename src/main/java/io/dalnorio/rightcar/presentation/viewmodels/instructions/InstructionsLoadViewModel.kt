/*
 * Loads instructions for an instruction id on the IO dispatcher while a progress dialog shows,
 * then emits a one-shot bundle that opens the instructions screen. Failures go to the base class's
 * request error handling.
 */
package io.dalnorio.rightcar.presentation.viewmodels.instructions

import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.InstructionsShowBundle
import io.dalnorio.rightcar.presentation.usecases.InstructionsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class InstructionsLoadViewModel(
    private val useCase: InstructionsUseCase
) : BaseViewModel() {

    private val _openInstructionsScreenIntent = SingleLiveEvent<InstructionsShowBundle>()
    val openInstructionsScreenIntent: SingleLiveEvent<InstructionsShowBundle>
        get() = _openInstructionsScreenIntent

    fun clearOpenInstructionsScreenIntent() {
        _openInstructionsScreenIntent.call()
    }

    /**
     * isBooking is passed unchanged into the bundle, and null data becomes an empty list, so the
     * screen still opens when there are no instructions.
     */
    fun loadInstructionsByInstructionId(instructionId: String, isBooking: Boolean) {
        launchAtViewModelScope {
            showProgressDialog()
            val nrnObj = async(Dispatchers.IO) {
                useCase.loadInstructionsByInstructionId(instructionId)
            }.await()

            // The dialog is cleared before the branch, so it closes on both success and failure.
            clearProgressDialog()

            if (nrnObj.isSuccess) {
                _openInstructionsScreenIntent.postValueIfDiff(
                    InstructionsShowBundle(
                        isBooking,
                        nrnObj.data ?: emptyList()
                    )
                )
            } else {
                // No retry callback is registered under "none" in this class.
                addNewRequestError(nrnObj.failure, "none")
            }
        }
    }


}
