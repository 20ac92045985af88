package io.dalnorio.rightcar.presentation.fragments.objectInfo

/**
 * The main action button of the object info screen: which action it starts is the subclass
 * (ButtonReserve, ButtonConstructorStart, ButtonRegistrationFull, ButtonRegistrationResend), and
 * isEnabled says whether it can be pressed.
 */
sealed class ButtonVariant(open var isEnabled: Boolean)
