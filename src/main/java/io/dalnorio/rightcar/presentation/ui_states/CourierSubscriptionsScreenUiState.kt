/*
 * Holds the active subscription, the subscriptions offered for purchase and the selected one; all
 * three start as null.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionActiveDomain

/**
 * The selected field reuses the list item type, so it also carries a click callback.
 */
data class CourierSubscriptionsScreenUiState(
    val subscriptionActive: CourierSubscriptionActiveDomain? = null,
    val subscriptionsForBuy: List<CourierSubscriptionItemDataUiState>? = null,

    val subscriptionSelectedForBuyInfo: CourierSubscriptionItemDataUiState? = null,
)
