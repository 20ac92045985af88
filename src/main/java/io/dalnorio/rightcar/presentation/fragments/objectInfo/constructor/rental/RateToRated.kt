/*
 * Runs the rated request on the IO dispatcher and waits for its result, then clears the progress
 * dialog in both outcomes; success posts an event to update the common objects state, and failure
 * records the error under the tag no_handled.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenEventsSealed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ConstructorRentalObjectInfoViewModel.rateToRatedResult(objectId: String) {
    // Inside coroutineScope, cancelling the caller also cancels the awaited request.
    val nrn = coroutineScope {
        async(Dispatchers.IO) {
            objectRateToRatedRequest(objectId)
        }.await()
    }
    when {
        nrn.isSuccess -> {
            clearProgressDialog()
            stateManager.setScreenEvent(ConstructorRentalObjectInfoScreenEventsSealed.StartUpdateCommonObjectsState(true))
        }
        else -> {
            clearProgressDialog()
            addNewRequestError(nrn.failure, "no_handled")
        }
    }
}
