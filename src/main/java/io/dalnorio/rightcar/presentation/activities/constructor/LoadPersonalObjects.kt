/*
 * Loads rental objects with their configs on the IO dispatcher, then routes the result. On success
 * the data and the stored active id go to the rentals manager. On failure the error is recorded
 * under the personal_objects key. The progress dialog is cleared on both paths.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalsFullInfoDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private suspend fun CoroutineScope.loadPersonalObjects(viewModel: ConstructorRentalFlowViewModel) {
    // Calling async and then awaiting at once suspends the caller until the IO load finishes.
    val deferred = async(Dispatchers.IO) {
        viewModel.useCase.loadRentalObjectsWithConfigs()
    }
    val result: NetworkResultNew<SharingRentalsFullInfoDomain> = deferred.await()
    when (result.isSuccess) {
        true -> {
            viewModel.clearProgressDialog()
            // The active id is read only on success and is handed over together with the loaded
            // data.
            val activeRentalObjectId = viewModel.useCase.getActiveRentalObjectId()
            viewModel.rentalObjectsManager.handleRentalObjectsFlowInfo(result.data, activeRentalObjectId)
        }
        false -> {
            viewModel.clearProgressDialog()
            viewModel.addNewRequestError(result.failure, "personal_objects")
        }
    }
}
