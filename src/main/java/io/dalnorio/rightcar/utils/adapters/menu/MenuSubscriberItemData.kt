/*
 * A drawer row that also carries subscription active state.
 */
package io.dalnorio.rightcar.utils.adapters.menu

data class MenuSubscriberItemData(
    override val label: String,
    override val listener: () -> Unit,
    val isSubscribeActive: Boolean
) : MenuItemData(label, listener)
