/*
 * Builds StationInfoLoadingViewModel for the base factory by passing it the injected repository.
 * Each getViewModel call creates a new instance.
 */
package io.dalnorio.rightcar.presentation.viewmodels.stations

import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class StationInfoLoadingViewModelFactory @Inject constructor(
    private val additionalInfoLoadingRepository: AdditionalInfoLoadingRepository
) : BaseViewModelFactory<StationInfoLoadingViewModel>() {
    override fun getViewModel(): StationInfoLoadingViewModel {
        return StationInfoLoadingViewModel(additionalInfoLoadingRepository)
    }
}
