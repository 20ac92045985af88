/*
 * Builds CourierSubscriptionViewModel from the injected use case through BaseViewModelFactory, and
 * each getViewModel call constructs a new instance.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.main

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class CourierSubscriptionViewModelFactory @Inject constructor(
    private val useCase: CourierSubscriptionUseCase
) : BaseViewModelFactory<CourierSubscriptionViewModel>() {
    override fun getViewModel(): CourierSubscriptionViewModel =
        CourierSubscriptionViewModel(useCase)

}
