/*
 * Holds the injected repository and passes it into each new RouteInfoLoadingViewModel that
 * getViewModel creates.
 */
package io.dalnorio.rightcar.presentation.viewmodels.route_info

import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class RouteInfoLoadingViewModelFactory @Inject constructor(
    private val additionalInfoLoadingRepository: AdditionalInfoLoadingRepository,
) : BaseViewModelFactory<RouteInfoLoadingViewModel>() {
    /**
     * Each call builds a separate view model, but every instance shares the one repository this
     * factory holds.
     */
    override fun getViewModel(): RouteInfoLoadingViewModel {
        return RouteInfoLoadingViewModel(
            additionalInfoLoadingRepository = additionalInfoLoadingRepository,
        )
    }
}
