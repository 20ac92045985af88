/*
 * Stops the rent for an object through the API on the IO dispatcher and turns the answer into a
 * rental summary event, a state refresh or a recorded request error.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenEventsSealed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ConstructorRentalObjectInfoViewModel.sendRentStopResult(objectId: String) {
    coroutineScope {
        val nrn = async(Dispatchers.IO) {
            apiUseCase.objectRentStop(objectId)
        }.await()
        if (nrn.isSuccess) {
            nrn.data?.toRentSummaryView(objectId)?.let {
                stateManager.setScreenEvent(ConstructorRentalObjectInfoScreenEventsSealed.OpenRentalSummaryScreen(it))
            } ?: stateManager.setScreenEvent(ConstructorRentalObjectInfoScreenEventsSealed.StartUpdateCommonObjectsState())
        } else {
            addNewRequestError(nrn.failure, "no_handled")
        }
        // Hiding the progress dialog after both branches means it closes only once the event or
        // error has been posted.
        clearProgressDialog()
    }
}
