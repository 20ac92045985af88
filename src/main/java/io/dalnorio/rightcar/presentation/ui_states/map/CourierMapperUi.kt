/*
 * Builds the UI state for one courier subscription row by pairing a copy of the domain item, with
 * its selection flag replaced by isSelected, with the given click callback.
 */
package io.dalnorio.rightcar.presentation.ui_states.map

import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionForBuyDomain
import io.dalnorio.rightcar.presentation.ui_states.CourierSubscriptionItemDataUiState

object CourierMapperUi {
    fun toCourierSubscriptionItemDataUiState(
        item: CourierSubscriptionForBuyDomain,
        isSelected: Boolean,
        onSubscriptionClick: () -> Unit
    ): CourierSubscriptionItemDataUiState {
        return CourierSubscriptionItemDataUiState(
            info = item.copy(isSelected = isSelected),
            onSubscriptionClick = onSubscriptionClick
        )
    }
}
