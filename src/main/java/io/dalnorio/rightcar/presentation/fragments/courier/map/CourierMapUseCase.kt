/*
 * Gives the courier map screen one suspend call that returns the courier's personal subscriptions
 * straight from the repository, wrapped in NetworkResultNew, with no mapping or caching.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.map

import io.dalnorio.rightcar.data.repositories.CourierRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.courier.CourierPersonalSubscriptionsDomain

import javax.inject.Inject

class CourierMapUseCase @Inject constructor(
    private val courierRepository: CourierRepository
) {
    suspend fun loadCourierPersonalSubscriptions(): NetworkResultNew<CourierPersonalSubscriptionsDomain> {
        return courierRepository.loadCourierPersonalSubscriptions()
    }
}
