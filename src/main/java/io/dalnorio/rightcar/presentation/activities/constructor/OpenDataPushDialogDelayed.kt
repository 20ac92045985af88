package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.pushes.DataPushDialogSealed

import kotlinx.coroutines.delay

/**
 * Opens the data push dialog after a one second pause.
 */
private class OpenDataPushDialogDelayed(
    private val activity: ConstructorRentalFlowActivity,
    private val dataPushDialog: DataPushDialogSealed
) {

    /**
     * Suspends for one second before opening, so cancelling the calling scope within that second
     * stops the dialog from showing.
     */
    suspend fun openAfterDelay() {
        delay(1000L)
        activity.navigationController.openDataPushDialog(dataPushDialog)
    }
}
