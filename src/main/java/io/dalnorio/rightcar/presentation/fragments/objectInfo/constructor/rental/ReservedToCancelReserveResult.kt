/*
 * Asks the API to cancel an object's reservation on the IO dispatcher, waits for the answer, hides
 * the progress dialog and turns the outcome into a screen event or a recorded request error.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenEventsSealed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ConstructorRentalObjectInfoViewModel.reservedToCancelReserveResult(objectId: String) {
    coroutineScope {
        val nrn = async(Dispatchers.IO) {
            apiUseCase.objectReservedCancel(objectId)
        }.await()
        if (nrn.isSuccess) {
            clearProgressDialog()
            // A null data field or a null mapping result falls through the elvis to a plain
            // refresh of the common objects state instead of the summary screen.
            nrn.data?.toRentSummaryView(objectId)?.let {
                stateManager.setScreenEvent(ConstructorRentalObjectInfoScreenEventsSealed.OpenRentalSummaryScreen(it))
            } ?: stateManager.setScreenEvent(ConstructorRentalObjectInfoScreenEventsSealed.StartUpdateCommonObjectsState())
        } else {
            clearProgressDialog()
            addNewRequestError(nrn.failure, "no_handled")
        }
    }
}
