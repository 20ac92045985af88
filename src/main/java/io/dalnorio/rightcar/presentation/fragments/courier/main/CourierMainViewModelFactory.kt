/*
 * Supplies the base factory with CourierMainViewModel instances; each call builds one from the
 * injected data use case and state use case.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.main

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class CourierMainViewModelFactory @Inject constructor(
    private val useCase: CourierMainUseCase,
    private val stateUseCase: CourierMainUIStateUseCase
) : BaseViewModelFactory<CourierMainViewModel>() {

    override fun getViewModel() = CourierMainViewModel(useCase, stateUseCase)
}
