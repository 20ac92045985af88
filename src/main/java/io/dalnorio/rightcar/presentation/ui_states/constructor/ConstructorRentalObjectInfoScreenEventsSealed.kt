/*
 * Defines a closed set of events, each subclass carrying the data needed to open a screen, dialog,
 * camera capture or error message, or to start a state update. Because the class is sealed, a when
 * over these events can list every case without an else branch.
 */
package io.dalnorio.rightcar.presentation.ui_states.constructor

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.presentation.models.bundles.CommandSharingData
import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.utils.StringInner

sealed class ConstructorRentalObjectInfoScreenEventsSealed {

    /**
     * When isImmediately is not passed, it is true.
     */
    data class StartUpdateCommonObjectsState(val isImmediately: Boolean = true) : ConstructorRentalObjectInfoScreenEventsSealed()

    data class OpenTariffFullInfoScreen(val tariffFullInfo: TariffFullInfoBundle) : ConstructorRentalObjectInfoScreenEventsSealed()

    data class OpenRentalSummaryScreen(val data: RentSummaryView) : ConstructorRentalObjectInfoScreenEventsSealed()

    data class OpenCommandSenderScreen(val commandSharingData: CommandSharingData) : ConstructorRentalObjectInfoScreenEventsSealed()

    data class OpenRentStopPhotosScreen(val sharingRentalStopPhotosBundle: SharingRentalStopPhotosBundle) : ConstructorRentalObjectInfoScreenEventsSealed()
    /**
     * The outcome is split into isSuccess plus an optional messageError, which defaults to null so
     * a successful case needs only the flag and objectId.
     */
    data class OpenRentalDebtorBottomScreen(val isSuccess: Boolean, val objectId: String, val messageError: String? = null) : ConstructorRentalObjectInfoScreenEventsSealed()

    data class StartCameraTakePhotoEvent(val photoItem: RegisterPhotoItem) : ConstructorRentalObjectInfoScreenEventsSealed()

    data class OpenRentalStopConfirmationDialog(val objectId: String) : ConstructorRentalObjectInfoScreenEventsSealed()

    data class OpenReserveCancelConfirmationDialog(val objectId: String) :ConstructorRentalObjectInfoScreenEventsSealed()

    /** Constructor error **/
    data class OpenMaterialDialogWithError(val data: StringInner) : ConstructorRentalObjectInfoScreenEventsSealed()
    /**
     * The star projection lets a NetworkResultNew of any type argument fit this one event,
     * whatever the request returned.
     */
    data class OpenSnackbarWithError(val result: NetworkResultNew<*>) : ConstructorRentalObjectInfoScreenEventsSealed()
}
