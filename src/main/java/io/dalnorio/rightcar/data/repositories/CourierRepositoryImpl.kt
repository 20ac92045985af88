/*
 * Singleton CourierRepository that passes most calls unchanged to RestGateway and returns the
 * gateway's result as is. Only loadCourierPersonalSubscriptions reshapes data: on success it maps
 * the response through CourierMapper into the domain model, and on failure it returns only the
 * failure. getCourierIDFromPrefs reads from UserPreferences instead of the network. The class
 * keeps no state between calls.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.courier.CourierObjectInfoResponse
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.courier.CourierPersonalSubscriptionsDomain
import io.dalnorio.rightcar.utils.map.CourierMapper

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

import timber.log.Timber

@Singleton
class CourierRepositoryImpl @Inject constructor(
        private val restGateway: RestGateway,
        private val userPreferences: UserPreferences
) : CourierRepository {

    init {
        // Logs at error level each time an instance is built, which for a singleton happens once
        // per injection scope.
        Timber.e("CourierRepositoryImpl init")
    }

    override suspend fun addCourierPersonalObject(
            serial: String,
            number: String
    ): NetworkResultNew<CourierObjectInfoResponse> {
        return restGateway.addCourierPersonalObject(serial, number)
    }

    override suspend fun addCourierPersonalObjectToSubscription(
            subscriptionId: Long,
            serial: String,
            number: String
    ): NetworkResultNew<CourierObjectInfoResponse> {
        return restGateway.addCourierPersonalObjectToSubscription(subscriptionId, serial, number)
    }

    override suspend fun changeCourierPersonalObject(
        serial: String,
        number: String,
        objectId: String,
        subscriptionId: Long
    ): NetworkResultNew<Any> {
        return restGateway.changeCourierPersonalObject(serial, number, objectId, subscriptionId)
    }

	override suspend fun deleteCourierPersonalObject(
        objectId: String
    ): NetworkResultNew<Boolean> {
        return restGateway.deleteCourierPersonalObject(objectId)
    }

    override suspend fun loadCourierPersonalSubscriptions(): NetworkResultNew<CourierPersonalSubscriptionsDomain> {
        val courierPersonalSubscriptionsResp = restGateway.loadCourierPersonalSubscriptions()
        // Both branches build a new result, so the other field of the gateway result is dropped in
        // each case.
        return if (courierPersonalSubscriptionsResp.isSuccess) {
            // The mapper gets the response data as is, even when it is null.
            val courierPersonalSubscriptionsDomain  = CourierMapper.getCourierPersonalSubscriptionsFromResponse(
                courierPersonalSubscriptionsResp.data
            )
            // The success result carries no failure.
            NetworkResultNew(data = courierPersonalSubscriptionsDomain)
        } else {
            NetworkResultNew(failure = courierPersonalSubscriptionsResp.failure)
        }
    }

    override suspend fun updateCourierPersonalObject(
        objectId: String,
        number: String
    ): NetworkResultNew<CourierObjectInfoResponse> {
        return restGateway.updateCourierPersonalObject(objectId, number)
    }

    override suspend fun getCourierIDFromPrefs(): String {
        // Suspends until the courierID flow emits, then returns that single value.
        return userPreferences.courierID.first()
    }

    override suspend fun sendCommandToCourierPersonalObject(objectId: String, commandName: String): NetworkResultNew<Any> {
        // commandName is passed through without being checked here.
        return restGateway.sendCommandToCourierPersonalObject(objectId, commandName)
    }
}
