/*
 * Builds RegionsViewModel for the base factory, passing it the injected RegionsUseCase.
 */
package io.dalnorio.rightcar.presentation.viewmodels.regions

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class RegionsViewModelFactory @Inject constructor(
    private val useCase: RegionsUseCase
) :
    BaseViewModelFactory<RegionsViewModel>() {

    override fun getViewModel(): RegionsViewModel =
        RegionsViewModel(useCase)
}
