/*
 * Dagger injects both repositories into the constructor, and getViewModel passes them by name into
 * a new SubscriptionViewModel each time it is called.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.main

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class SubscriptionViewModelFactory @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val notificationRepository: NotificationRepository
) : BaseViewModelFactory<SubscriptionViewModel>() {

    /**
     * A new instance is built on every call, and the two repositories are the only dependencies it
     * receives.
     */
    override fun getViewModel(): SubscriptionViewModel {
        return SubscriptionViewModel(
            profileRepository = profileRepository,
            notificationRepository = notificationRepository
        )
    }
}
