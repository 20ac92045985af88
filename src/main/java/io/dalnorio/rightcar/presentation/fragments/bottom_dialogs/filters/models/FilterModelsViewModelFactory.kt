/*
 * Supplies FilterModelsViewModel to BaseViewModelFactory using the injected repository. Each
 * getViewModel call builds a new instance sharing that repository.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models

import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class FilterModelsViewModelFactory @Inject constructor(
    private val mapButtonsStateRepository: MapButtonsStateRepository
) : BaseViewModelFactory<FilterModelsViewModel>() {

    override fun getViewModel(): FilterModelsViewModel {
        return FilterModelsViewModel(mapButtonsStateRepository)
    }
}
