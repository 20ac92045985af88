/*
 * Fetches an object's stations on the IO dispatcher, waits for them, and hands successful data to
 * the objects manager.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadObjectStationsScope(
    model: ConstructorRentalFlowViewModel, objectId: String
) {
    val response = async(Dispatchers.IO) {
        model.loadObjectStationsDeferred(objectId)
    }

    val result = response.await()
    // Failures take no action here, and the data is passed on as is, even if it is null.
    if (result.isSuccess) {
        val data = result.data
        model.rentalObjectsManager.handleObjectStationsSuccessResponse(data)
    }
}
