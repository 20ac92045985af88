/*
 * Builds MapButtonsViewModel instances for BaseViewModelFactory from the two injected use cases.
 */
package io.dalnorio.rightcar.presentation.viewmodels.map.buttons

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase
import io.dalnorio.rightcar.presentation.viewmodels.regions.RegionsUseCase

import javax.inject.Inject

class MapButtonsViewModelFactory @Inject constructor(private val mapButtonsSettingsUseCase: MapButtonsSettingsUseCase, private val regionsUseCase: RegionsUseCase) :
    BaseViewModelFactory<MapButtonsViewModel>() {

    /**
     * Each call constructs a fresh view model, but every one shares the same injected use-case
     * instances.
     */
    override fun getViewModel(): MapButtonsViewModel = MapButtonsViewModel(mapButtonsSettingsUseCase, regionsUseCase)
}
