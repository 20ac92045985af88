/*
 * Declares the courier operations on personal objects and their subscriptions. Each one suspends
 * and returns a NetworkResultNew holding data or a failure, except getCourierIDFromPrefs, which
 * returns a plain String from stored preferences.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.courier.CourierObjectInfoResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.courier.CourierPersonalSubscriptionsDomain

interface CourierRepository {
	suspend fun loadCourierPersonalSubscriptions(): NetworkResultNew<CourierPersonalSubscriptionsDomain>
	/**
	 * Adds an object, given by serial and number, to an existing subscription.
	 */
	suspend fun addCourierPersonalObjectToSubscription(
		subscriptionId: Long,
		serial: String,
		number: String
	): NetworkResultNew<CourierObjectInfoResponse>

	suspend fun addCourierPersonalObject(
		serial: String,
		number: String
	): NetworkResultNew<CourierObjectInfoResponse>

	/**
	 * Identifies the object by objectId and the subscription by subscriptionId; the result carries
	 * untyped data.
	 */
	suspend fun changeCourierPersonalObject(
		serial: String,
		number: String,
		objectId: String,
		subscriptionId: Long
	): NetworkResultNew<Any>

	suspend fun deleteCourierPersonalObject(objectId: String): NetworkResultNew<Boolean>
	suspend fun updateCourierPersonalObject(objectId: String, number: String): NetworkResultNew<CourierObjectInfoResponse>
	suspend fun getCourierIDFromPrefs(): String
    suspend fun sendCommandToCourierPersonalObject(objectId: String, commandName: String): NetworkResultNew<Any>
}
