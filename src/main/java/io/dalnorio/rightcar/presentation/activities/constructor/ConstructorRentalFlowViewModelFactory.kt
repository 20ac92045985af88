/*
 * Supplies the constructor rental flow ViewModel to the base factory, built from the two injected
 * use cases.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import javax.inject.Inject

class ConstructorRentalFlowViewModelFactory @Inject constructor(
    private val useCase: ConstructorRentalFlowUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModelFactory<ConstructorRentalFlowViewModel>() {
    /**
     * Each call builds a new ViewModel, and every one shares the same injected use case instances.
     */
    override fun getViewModel(): ConstructorRentalFlowViewModel = ConstructorRentalFlowViewModel(
        useCase,
        userLocationUseCase
    )
}
