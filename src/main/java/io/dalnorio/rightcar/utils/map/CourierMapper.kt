/*
 * Converts courier DTO responses into courier domain models. Each mapper that takes a nullable
 * response returns null for a null input, and otherwise builds the domain object field by field.
 * The personal-subscriptions mapper hands each active and waiting item to its own item mapper.
 * Both item mappers reuse the object-info mapper for their nested object, and that mapper in turn
 * uses the model mapper for the object's model.
 */
package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.data.dto.courier.CourierObjectInfoResponse
import io.dalnorio.rightcar.data.dto.courier.CourierObjectModelInfoResponse
import io.dalnorio.rightcar.data.dto.courier.CourierPersonalSubscriptionsResponse
import io.dalnorio.rightcar.data.dto.courier.subscription.CourierSubscriptionActiveInfoResponse
import io.dalnorio.rightcar.data.dto.courier.subscription.CourierSubscriptionInfoResponse
import io.dalnorio.rightcar.data.dto.courier.subscription.CourierSubscriptionWaitInfoResponse
import io.dalnorio.rightcar.data.dto.courier.subscription.CourierSubscriptionsForBuyResponse
import io.dalnorio.rightcar.domain.models.courier.CourierObjectDomain
import io.dalnorio.rightcar.domain.models.courier.CourierObjectModelDomain
import io.dalnorio.rightcar.domain.models.courier.CourierPersonalSubscriptionsDomain
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionActiveDomain
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionForBuyDomain
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionWaitDomain
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionsForBuyDomain

object CourierMapper {

    /**
     * The nested model is mapped only when present, so a response without a model yields a domain
     * object whose model is null rather than an empty model.
     */
    fun getCourierObjectInfoFromResponse(objectInfoResponse: CourierObjectInfoResponse?): CourierObjectDomain? =
        objectInfoResponse?.run {
            return CourierObjectDomain(
                getObjectId(),
                getNumber(),
                serial,
                versionIot,
                position,
                model?.let { getCourierObjectModelInfoFromResponse(it) },
                getCommands(),
                parameters
            )
        }

    fun getCourierObjectModelInfoFromResponse(modelInfoResponse: CourierObjectModelInfoResponse?): CourierObjectModelDomain? =
        modelInfoResponse?.run {
            return CourierObjectModelDomain(
                getName(),
                imageLink,
                type,
                subtype
            )
        }

    /**
     * A missing active or waiting list stays null instead of becoming empty. Each list element
     * yields exactly one domain item, so both output lists match their input lists in size and
     * order.
     */
    fun getCourierPersonalSubscriptionsFromResponse(response: CourierPersonalSubscriptionsResponse?): CourierPersonalSubscriptionsDomain? =
        response?.run {
            val activeSubs = activeSubscriptions?.mapNotNull { getCourierSubscriptionActiveInfoFromResponse(it) }
            val waitSubs = waitSubscriptions?.mapNotNull { getCourierSubscriptionWaitingInfoFromResponse(it) }
            return CourierPersonalSubscriptionsDomain(
                activeSubs,
                waitSubs
            )
        }

    /**
     * A null items list stays null. The item mapper returns null only for a null element, so
     * mapNotNull drops null entries and keeps every other entry in order.
     */
    fun getCourierSubscriptionsForBuyFromResponse(response: CourierSubscriptionsForBuyResponse?): CourierSubscriptionsForBuyDomain? =
        response?.run {
            val items = items?.mapNotNull { getCourierSubscriptionForBuyFromResponse(it) }
            return CourierSubscriptionsForBuyDomain(items)
        }

    fun getCourierSubscriptionForBuyFromResponse(response: CourierSubscriptionInfoResponse?): CourierSubscriptionForBuyDomain? =
        response?.run {
            // The final constructor flag is always false for items built here, whatever the
            // response holds.
            return CourierSubscriptionForBuyDomain(
                id,
                name,
                isBest(),
                getAmount(),
                prolongationDate,
                description,
                false
            )
        }

    /**
     * The input itself must be non-null, but its object info may be null, in which case the nested
     * domain object is null too.
     */
    fun getCourierSubscriptionWaitingInfoFromResponse(subscriptionItem: CourierSubscriptionWaitInfoResponse): CourierSubscriptionWaitDomain =
        subscriptionItem.run {
            return CourierSubscriptionWaitDomain(stopAt, getCourierObjectInfoFromResponse(objectInfo))
        }

    /**
     * A null name becomes an empty string; every other field, including a null object info, is
     * passed through as null.
     */
    fun getCourierSubscriptionActiveInfoFromResponse(subscriptionItem: CourierSubscriptionActiveInfoResponse): CourierSubscriptionActiveDomain =
        subscriptionItem.run {
            return CourierSubscriptionActiveDomain(
                id,
                amount,
                name.orEmpty(),
                description,
                isProlongation(),
                stopAt,
                getCourierObjectInfoFromResponse(objectInfo)
            )
        }
}
