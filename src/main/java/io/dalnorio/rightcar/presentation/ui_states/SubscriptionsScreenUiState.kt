/*
 * Immutable snapshot of a subscriptions screen: the active subscription (a domain model), the
 * purchasable options and the selected one (UI-state wrappers). Every field defaults to null.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionItemData

data class SubscriptionsScreenUiState(
    val subscriptionActive: SubscriptionItemData? = null,
    val subscriptionsForBuy: List<SubscriptionItemDataUiState>? = null,
    val subscriptionSelectedForBuyInfo: SubscriptionItemDataUiState? = null,
)
