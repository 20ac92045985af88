/*
 * Common base for drawer rows: each has a label and a click action.
 */
package io.dalnorio.rightcar.utils.adapters.menu

sealed class MenuItemData(
    open val label: String,
    open val listener: () -> Unit
)
