/*
 * Sealed event hierarchy with one case, which carries a StringInner payload for an error dialog.
 */
package io.dalnorio.rightcar.presentation.ui_states.constructor

import io.dalnorio.rightcar.utils.StringInner

/**
 * Being sealed, a when over these events needs no else branch.
 */
sealed class ConstructorRentalFlowEventsSealed {
    data class OpenMaterialDialogWithError(val data: StringInner) : ConstructorRentalFlowEventsSealed()
}
