/*
 * Builds each new CourierMainUiState by copying the current one and returns it without changing
 * the input. The subscription update and the countdown update both finish in
 * getActualComplexFlowState. That method recomputes the loading state and map-button visibility
 * from the chosen subscription state and object info. Callers must replace their stored state with
 * the returned value.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.main

import io.dalnorio.rightcar.domain.models.courier.CourierPersonalSubscriptionsDomain
import io.dalnorio.rightcar.presentation.ui_states.CourierMainUiState
import io.dalnorio.rightcar.presentation.ui_states.SubscriptionState
import javax.inject.Inject

class CourierMainUIStateUseCase @Inject constructor() {

    fun updateCourierId(current: CourierMainUiState, courierId: String?): CourierMainUiState {
        return current.copy(courierId = courierId)
    }

    fun updateViewWithPersonalSubscriptions(
        current: CourierMainUiState,
        personalSubscriptions: CourierPersonalSubscriptionsDomain?
    ): CourierMainUiState {
        return getActualComplexFlowState(
            when {
                // An active subscription wins over a waiting one. When there is neither, or the
                // input is null, the state becomes Empty with no object info.
                personalSubscriptions?.getFirstActiveSubscription() != null -> {
                    val readyForUseSubscription = personalSubscriptions.getFirstActiveSubscription()!!
                    current.copy(
                        subscriptionState = SubscriptionState.ReadyForUse(readyForUseSubscription),
                        objectInfo = readyForUseSubscription.objectInfo
                    )
                }
                personalSubscriptions?.getFirstWaitSubscription() != null -> {
                    val withTimerForBuySubscription = personalSubscriptions.getFirstWaitSubscription()!!
                    current.copy(
                        subscriptionState = SubscriptionState.WithTimerForBuy(withTimerForBuySubscription.stopAt),
                        objectInfo = withTimerForBuySubscription.objectInfo
                    )
                }
                else -> {
                    current.copy(
                        subscriptionState = SubscriptionState.Empty,
                        objectInfo = null
                    )
                }
            }
        )
    }

    fun updateViewWithSubscriptionBuyTimer(
        current: CourierMainUiState,
        timerValue: String?
    ): CourierMainUiState {
        // A null or blank value with no stored timer returns the same instance. A blank value over
        // a stored timer still replaces it.
        if (timerValue.isNullOrBlank() && current.subscriptionBuyTimerValue == null) return current

        return current.copy(subscriptionBuyTimerValue = timerValue)
    }

    fun updateViewWithCountDownTimer(current: CourierMainUiState): CourierMainUiState {

        // A WithTimerForBuy state is cleared to Empty with no object info. Any other state is
        // kept, and only its derived flags are recomputed.
        return if (current.subscriptionState is SubscriptionState.WithTimerForBuy) {
            getActualComplexFlowState(
                current.copy(
                    subscriptionState = SubscriptionState.Empty,
                    objectInfo = null
                )
            )
        } else {
            getActualComplexFlowState(current)
        }
    }

    private fun getActualComplexFlowState(current: CourierMainUiState): CourierMainUiState {
        // The state is EMPTY only when object info is null and the subscription state is Empty.
        // For example, ReadyForUse with null object info gives FILL but hides the map button.
        val isLoadingStateEmptySection = current.objectInfo == null &&
                current.subscriptionState == SubscriptionState.Empty

        val isReadyForUseOK = current.objectInfo != null &&
                current.subscriptionState is SubscriptionState.ReadyForUse

        return current.copy(
            globalLoafingState = if (isLoadingStateEmptySection) {
                CourierMainUiState.LoadingState.EMPTY
            } else {
                CourierMainUiState.LoadingState.FILL
            },
            isMapButtonVisible = isReadyForUseOK
        )
    }
}
