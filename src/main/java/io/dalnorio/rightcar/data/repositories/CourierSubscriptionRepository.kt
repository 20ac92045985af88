/*
 * Declares the operations for listing, buying and renewing courier subscriptions, each suspending
 * and returning a NetworkResultNew.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionsForBuyDomain

interface CourierSubscriptionRepository {
	/**
	 * objectId is nullable.
	 */
	suspend fun getCourierSubscriptionsForBuy(objectId: String?): NetworkResultNew<CourierSubscriptionsForBuyDomain>
	/**
	 * objectId is nullable here as well.
	 */
	suspend fun buyCourierSubscription(subscriptionId: Long, objectId: String?): NetworkResultNew<Boolean>
	suspend fun makeActiveProlongationCourierSubscription(subscriptionId: Long): NetworkResultNew<Boolean>
	suspend fun cancelProlongationCourierSubscription(subscriptionId: Long): NetworkResultNew<Boolean>

}
