/*
 * Runs a supplied request on the IO dispatcher and reacts only to its success flag: success hides
 * the progress dialog and asks for a refresh of the common objects state, while failure hides the
 * dialog and records the error.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenEventsSealed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The star projection lets callers pass requests with any result type, since the payload is never
 * read here.
 */
internal suspend fun ConstructorRentalObjectInfoViewModel.startSimpleChangeStateResponseResult(
    requestCall: suspend () -> NetworkResultNew<*>
) {
    coroutineScope {
        val nrn = async(Dispatchers.IO) {
            requestCall()
        }.await()
        if (nrn.isSuccess) {
            clearProgressDialog()
            stateManager.setScreenEvent(ConstructorRentalObjectInfoScreenEventsSealed.StartUpdateCommonObjectsState(true))
        } else {
            clearProgressDialog()
            addNewRequestError(nrn.failure, "no_handled")
        }
    }
}
