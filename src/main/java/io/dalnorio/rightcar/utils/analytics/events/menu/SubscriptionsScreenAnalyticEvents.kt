/*
 * Builds the subscriptions screen's analytics events: one open-screen event and two request-result
 * events, for buying and for cancelling prolongation. Every event is filed under the menu chapter
 * and the "subscriptions" screen, and the request events differ only in their request name.
 */
package io.dalnorio.rightcar.utils.analytics.events.menu

import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory

object SubscriptionsScreenAnalyticEvents {

    fun generateOpenedEvent(sourceEvent: String) = EventFactory.createOpenScreenEvent(
            chapter = "menu",
            screenName = "subscriptions",
            eventSource = sourceEvent
    )

    /**
     * Reports the outcome of a buy request; errorMessage defaults to null, so a success call can
     * pass only isSuccess = true.
     */
    fun generateSubscriptionBuyRequestExecuteEvent(
            isSuccess: Boolean,
            errorMessage: String? = null
    ) = EventFactory.createSimpleRequestExecutionEvent(
            chapter = "menu",
            screenName = "subscriptions",
            requestName = "subscriptions_buy_request_execute",
            isSuccess = isSuccess,
            errorMessage = errorMessage
    )

    /**
     * Same shape as the buy event, reporting whether cancelling subscription prolongation
     * succeeded, with an optional error message.
     */
    fun generateSubscriptionProlongationCancelRequestExecuteEvent(
            isSuccess: Boolean,
            errorMessage: String? = null
    ) = EventFactory.createSimpleRequestExecutionEvent(
            chapter = "menu",
            screenName = "subscriptions",
            requestName = "subscriptions_prolongation_cancel_request_execute",
            isSuccess = isSuccess,
            errorMessage = errorMessage
    )
}
