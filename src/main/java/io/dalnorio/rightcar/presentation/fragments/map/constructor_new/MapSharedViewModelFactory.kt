/*
 * Builds MapSharedViewModel for the base factory, handing it the injected UserLocationUseCase.
 */
package io.dalnorio.rightcar.presentation.fragments.map.constructor_new

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import javax.inject.Inject

class MapSharedViewModelFactory @Inject internal constructor(
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModelFactory<MapSharedViewModel>() {

    /**
     * Each call creates a new view model that shares the same injected use case.
     */
    override fun getViewModel() = MapSharedViewModel(userLocationUseCase)
}
