/*
 * Runs the taken-rating request on the IO dispatcher and waits for the result. On success it
 * clears the progress dialog and posts a common objects state update event; on failure it clears
 * the dialog and records the error.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenEventsSealed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ConstructorRentalObjectInfoViewModel.rateToTakenResult(objectId: String) {
    val nrn = coroutineScope {
        async(Dispatchers.IO) {
            objectRateToTakenRequest(objectId)
        }.await()
    }

    when {
        // In both branches the dialog is cleared before the event or error is posted, so the
        // progress indicator never stays over the result.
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
