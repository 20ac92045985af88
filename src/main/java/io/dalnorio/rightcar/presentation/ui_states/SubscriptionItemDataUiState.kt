/*
 * Pairs a subscription's data with its click handler, and its factory sets the selection flag on
 * the item.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionItemData

data class SubscriptionItemDataUiState(
    val info: SubscriptionItemData,
    val onSubscriptionClick: () -> Unit,
) {
    companion object {
        /**
         * Sets selection through copy instead of on the passed item, so info's isSelected always
         * equals the isSelected argument.
         */
        fun toSubscriptionItemDataUiState(
            item: SubscriptionItemData,
            isSelected: Boolean,
            onSubscriptionClick: () -> Unit,
        ): SubscriptionItemDataUiState = SubscriptionItemDataUiState(
            info = item.copy(isSelected = isSelected),
            onSubscriptionClick
        )
    }
}
