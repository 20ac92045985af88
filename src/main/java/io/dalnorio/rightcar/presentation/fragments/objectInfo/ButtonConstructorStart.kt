/*
 * Button variant as a data class whose isEnabled, default true, is passed to ButtonVariant.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo

data class ButtonConstructorStart(override var isEnabled: Boolean = true): ButtonVariant(isEnabled)
