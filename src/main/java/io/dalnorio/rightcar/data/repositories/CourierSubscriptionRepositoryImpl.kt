/*
 * Singleton CourierSubscriptionRepository backed by RestGateway. Buying and the two prolongation
 * calls return the gateway result unchanged. Only getCourierSubscriptionsForBuy reshapes data: it
 * maps a successful response through CourierMapper and otherwise returns just the failure. There
 * is no caching, so every call reaches the gateway.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionsForBuyDomain
import io.dalnorio.rightcar.utils.map.CourierMapper

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class CourierSubscriptionRepositoryImpl @Inject constructor(
        private val restGateway: RestGateway
) : CourierSubscriptionRepository {

    init {
        // Logs at error level once per constructed instance.
        Timber.e("CourierSubscriptionRepositoryImpl init")
    }

    override suspend fun getCourierSubscriptionsForBuy(objectId: String?): NetworkResultNew<CourierSubscriptionsForBuyDomain> {
        val courierSubscriptionsForBuyResp = restGateway.getCourierSubscriptionsForBuy(objectId)
        return if (courierSubscriptionsForBuyResp.isSuccess) {
            // Runs only on success; null data is passed to the mapper as is.
            val courierSubscriptionsForBuyDomain  = CourierMapper.getCourierSubscriptionsForBuyFromResponse(
                courierSubscriptionsForBuyResp.data
            )
            // The success result carries only mapped data; any failure from the gateway result is
            // not copied.
            NetworkResultNew(data = courierSubscriptionsForBuyDomain)
        } else {
            // On failure no data is returned, only the gateway's failure.
            NetworkResultNew(failure = courierSubscriptionsForBuyResp.failure)
        }
    }

    override suspend fun buyCourierSubscription(subscriptionId: Long, objectId: String?): NetworkResultNew<Boolean> {
        // A null objectId is forwarded to the gateway unchanged.
        return restGateway.buyCourierSubscription(subscriptionId, objectId)
    }

    override suspend fun makeActiveProlongationCourierSubscription(subscriptionId: Long): NetworkResultNew<Boolean> {
        return restGateway.makeActiveProlongationCourierSubscription(subscriptionId)
    }

    override suspend fun cancelProlongationCourierSubscription(subscriptionId: Long): NetworkResultNew<Boolean> {
        return restGateway.cancelProlongationCourierSubscription(subscriptionId)
    }

}
