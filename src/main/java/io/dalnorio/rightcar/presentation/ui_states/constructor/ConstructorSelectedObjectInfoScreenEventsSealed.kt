/*
 * Defines the closed set of events that the constructor's selected-object info screen can receive,
 * with each subclass carrying exactly the payload one reaction needs: either a bundle for opening
 * another screen or dialog, or data for refreshing the shown object. Because the class is sealed,
 * a when over these events can be exhaustive without an else branch, and because each event is a
 * data class, two events with equal payloads compare equal.
 */
package io.dalnorio.rightcar.presentation.ui_states.constructor

import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffWarningBundle
import io.dalnorio.rightcar.utils.request_contracts.TariffConstructorActivityInputSettings

sealed class ConstructorSelectedObjectInfoScreenEventsSealed {
    /**
     * Pairs the insurance details with whether insurance is currently switched on, so the target
     * screen receives both values together.
     */
    data class OpenInsurancePreReserveScreen(
        val insuranceInfo: InsuranceInfo,
        val isInsuranceActive: Boolean
    ) : ConstructorSelectedObjectInfoScreenEventsSealed()

    data class OpenModelInfoEvent(val data: ModelShowedInfo) :
        ConstructorSelectedObjectInfoScreenEventsSealed()

    /**
     * Carries only the reserved object's id rather than its full info.
     */
    data class UpdateStateAfterReserveObjectEvent(val objectId: String) :
        ConstructorSelectedObjectInfoScreenEventsSealed()

    data class UpdateSelectedObjectInfoForRentalFlow(val objectInfo: SharingObjectInfoFullDomain) :
        ConstructorSelectedObjectInfoScreenEventsSealed()

    data class OpenDocumentsDialog(val data: DocumentsBottomDialogBundle) :
        ConstructorSelectedObjectInfoScreenEventsSealed()

    data class OpenTariffFullInfoScreen(val data: TariffFullInfoBundle) :
        ConstructorSelectedObjectInfoScreenEventsSealed()

    data class OpenTariffWarningScreen(val data: TariffWarningBundle) :
        ConstructorSelectedObjectInfoScreenEventsSealed()

    data class OpenRegistrationScreen(val data: ProfileRegistrationInfo) :
        ConstructorSelectedObjectInfoScreenEventsSealed()

    data class OpenTariffConstructorScreen(val data: TariffConstructorActivityInputSettings) :
        ConstructorSelectedObjectInfoScreenEventsSealed()
}
