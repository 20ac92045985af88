/*
 * Passes the courier main screen's calls straight to CourierRepository: loading personal
 * subscriptions, deleting a personal object by id and reading the stored courier id. Each method
 * suspends and returns the repository's result unchanged.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.main

import io.dalnorio.rightcar.data.repositories.CourierRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.courier.CourierPersonalSubscriptionsDomain
import javax.inject.Inject

class CourierMainUseCase @Inject constructor(private val courierRepository: CourierRepository) {

    suspend fun loadCourierPersonalSubscriptions(): NetworkResultNew<CourierPersonalSubscriptionsDomain> =
        courierRepository.loadCourierPersonalSubscriptions()

    suspend fun deleteCourierPersonalObject(objectId: String) =
        courierRepository.deleteCourierPersonalObject(objectId)

    suspend fun getCourierIDFromPrefs() = courierRepository.getCourierIDFromPrefs()
}
