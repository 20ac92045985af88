package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionActiveDomain

/**
 * Courier subscription status. It is sealed, so a when over it must cover Empty, ReadyForUse and
 * WithTimerForBuy. WithTimerForBuy keeps its end time as a display string rather than a parsed
 * time.
 */
sealed class SubscriptionState {

    /**
     * Courier has no any subscriptions
     */
    data object Empty : SubscriptionState()

    /**
     * Active subscription available.
     */
    data class ReadyForUse(val activeSubscription: CourierSubscriptionActiveDomain) : SubscriptionState()

    /**
     * Courier has to buy a new subscription and has a timer until which he can buy
     *
     * @param stopAt - string representation of end time
     */
    data class WithTimerForBuy(val stopAt: String) : SubscriptionState()

}
