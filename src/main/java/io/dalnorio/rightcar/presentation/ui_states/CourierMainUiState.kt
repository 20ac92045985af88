/*
 * Immutable state for the courier main screen; every field has a default, so a no-argument
 * constructor gives an IDLE, empty state with the map button hidden.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.courier.CourierObjectDomain

data class CourierMainUiState(
    val globalLoafingState: LoadingState = LoadingState.IDLE,

    val courierId: String? = null,
    val subscriptionState: SubscriptionState? = null,
    val subscriptionBuyTimerValue: String? = null,

    val objectInfo: CourierObjectDomain? = null,
    val isMapButtonVisible: Boolean = false,
) {
    /**
     * Three loading states; IDLE is the default for globalLoafingState.
     */
    enum class LoadingState {
        IDLE,
        FILL,
        EMPTY,
    }
}
