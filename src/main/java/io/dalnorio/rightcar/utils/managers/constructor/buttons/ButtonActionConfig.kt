/*
 * Pairs a rental button's action with optional extra command data, which is null by default.
 */
package io.dalnorio.rightcar.utils.managers.constructor.buttons

import io.dalnorio.rightcar.presentation.models.bundles.CommandSharingData

data class ButtonActionConfig(
    val action: RentalButtonAction,
    val additionalCommandData: CommandSharingData? = null,
)
