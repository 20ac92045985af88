/*
 * Pairs one purchasable subscription's data with its click callback, for one list item.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionForBuyDomain

data class CourierSubscriptionItemDataUiState(
    val info: CourierSubscriptionForBuyDomain,
    val onSubscriptionClick: () -> Unit
)
