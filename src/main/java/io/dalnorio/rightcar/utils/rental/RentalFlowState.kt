/*
 * A closed set of three state data classes, so a when over RentalFlowState can be exhaustive. Each
 * has its own default tag and flags that default to false, and only ManageState carries an
 * optional SharingRentalStopPhotosBundle.
 */
package io.dalnorio.rightcar.utils.rental

import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle

sealed class RentalFlowState {

    data class FreeState(
        val tag: String = "free",
        val isSelectedMode: Boolean = false,
        val hasPersonalObjects: Boolean = false
    ) : RentalFlowState()

    data class InitState(
        val tag: String = "init",
        val isSetupReady: Boolean = false
    ) : RentalFlowState()

    data class ManageState(
        val tag: String = "manage",
        val canAddMore: Boolean = false,
        val sharingRentalStopPhotosBundle: SharingRentalStopPhotosBundle? = null
    ) : RentalFlowState()
}
