/*
 * Fetches free objects on the IO dispatcher and waits for the result, then either reports the
 * failure or passes the objects on.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadFreeObjectsScope(model: ConstructorRentalFlowViewModel) {
    val response = async(Dispatchers.IO) {
        model.loadFreeObjectsDeferred()
    }

    val result = response.await()
    if (!result.isSuccess) {
        model.addNewRequestError(result.failure, "free_objects")
        model.clearProgressDialog()
    } else {
        val data = result.data
        // Null data or a null objects list is passed on as an empty list.
        model.rentalObjectsManager.handleFreeObjectsSuccessResponse(data?.objects.orEmpty())
    }
}
