/*
 * Gives the courier subscription screen one entry point for its server calls. Each suspend method
 * passes its arguments unchanged to one of two repositories: the courier repository for the
 * courier's own subscriptions, or the subscription repository for offers, purchase and renewal
 * toggles. It returns that repository's NetworkResultNew as is, with no mapping, caching or error
 * handling of its own.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.main

import io.dalnorio.rightcar.data.repositories.CourierRepository
import io.dalnorio.rightcar.data.repositories.CourierSubscriptionRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.courier.CourierPersonalSubscriptionsDomain
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionsForBuyDomain
import javax.inject.Inject

class CourierSubscriptionUseCase @Inject constructor(
    private val courierSubscriptionRepository: CourierSubscriptionRepository,
    private val courierRepository: CourierRepository,
) {

    suspend fun loadCourierPersonalSubscriptions(
    ): NetworkResultNew<CourierPersonalSubscriptionsDomain> =
        courierRepository.loadCourierPersonalSubscriptions()

    /**
     * The nullable objectId goes to the repository unchanged, so callers decide whether a null is
     * acceptable.
     */
    suspend fun getCourierSubscriptionsForBuy(objectId: String?): NetworkResultNew<CourierSubscriptionsForBuyDomain> =
        courierSubscriptionRepository.getCourierSubscriptionsForBuy(objectId)


    /**
     * The Boolean inside the result is not read by the shown view model, which checks only
     * isSuccess.
     */
    suspend fun buyCourierSubscription(
        subscriptionId: Long,
        objectId: String?
    ): NetworkResultNew<Boolean> =
        courierSubscriptionRepository.buyCourierSubscription(subscriptionId, objectId)


    suspend fun cancelProlongationCourierSubscription(
        subscriptionId: Long
    ): NetworkResultNew<Boolean> =
        courierSubscriptionRepository.cancelProlongationCourierSubscription(subscriptionId)

    suspend fun makeActiveProlongationCourierSubscription(
        subscriptionId: Long
    ): NetworkResultNew<Boolean> =
        courierSubscriptionRepository.makeActiveProlongationCourierSubscription(subscriptionId)
}
