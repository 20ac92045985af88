/*
 * Describes one rental button: its label, its visual style and the action it fires.
 */
package io.dalnorio.rightcar.utils.managers.constructor.buttons

import io.dalnorio.rightcar.utils.StringInner

data class RentalButtonConfig(
    val buttonText: StringInner,
    val buttonStyle: ButtonStyle,
    val buttonAction: ButtonActionConfig
)
