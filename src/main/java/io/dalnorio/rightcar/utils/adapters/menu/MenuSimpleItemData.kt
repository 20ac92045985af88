/*
 * A drawer row with only a label and click action.
 */
package io.dalnorio.rightcar.utils.adapters.menu

data class MenuSimpleItemData(
    override val label: String,
    override val listener: () -> Unit
) : MenuItemData(label, listener)
