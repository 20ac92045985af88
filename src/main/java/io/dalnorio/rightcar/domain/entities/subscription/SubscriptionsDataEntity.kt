/*
 * Groups the subscriptions feature flag, the shared description text and the bought subscriptions,
 * whose list may be null.
 */
package io.dalnorio.rightcar.domain.entities.subscription

data class SubscriptionsDataEntity(
    val id: Int = 0,
    val subscriptionsInServiceEnabled: Boolean = false,
    val subscriptionsCommonDescriptionText: String = "",
    val subscriptionsBought: List<SubscriptionData>? = null
)
