/*
 * Supplies GeoPointInfoLoadingViewModel to the base factory, passing the injected
 * AdditionalInfoLoadingRepository into each new view model.
 */
package io.dalnorio.rightcar.presentation.viewmodels.geofences

import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class GeoPointInfoLoadingViewModelFactory @Inject constructor(
    private val additionalInfoLoadingRepository: AdditionalInfoLoadingRepository
) : BaseViewModelFactory<GeoPointInfoLoadingViewModel>() {
    /**
     * Every call builds a new instance, and all instances share the same injected repository.
     */
    override fun getViewModel(): GeoPointInfoLoadingViewModel {
        return GeoPointInfoLoadingViewModel(additionalInfoLoadingRepository)
    }
}
