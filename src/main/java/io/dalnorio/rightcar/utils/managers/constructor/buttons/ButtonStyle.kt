/*
 * Lists the visual styles that the provider assigns to rental buttons.
 */
package io.dalnorio.rightcar.utils.managers.constructor.buttons

enum class ButtonStyle {
    Main,
    Secondary,
    Complete,
    SecondaryDangerous
}
