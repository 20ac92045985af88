/*
 * Clears the active rental object id by handing null to the use case in a background IO coroutine.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.clearActiveRentalObjectId(viewModel: ConstructorRentalFlowViewModel) {
    launch(Dispatchers.IO) {
        viewModel.useCase.updateActiveRentalObjectId(null)
    }
}
