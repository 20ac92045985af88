/*
 * Stores objectId as the active rental object id via the use case on an IO coroutine, without
 * waiting.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.setActiveRentalObjectId(viewModel: ConstructorRentalFlowViewModel, objectId: String) {
    launch(Dispatchers.IO) {
        viewModel.useCase.updateActiveRentalObjectId(objectId)
    }
}
