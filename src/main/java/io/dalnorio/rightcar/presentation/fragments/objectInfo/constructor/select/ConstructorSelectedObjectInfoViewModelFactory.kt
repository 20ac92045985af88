/*
 * Builds the selected object info view model for the shared factory base class from the data use
 * case, the UI-state use case and the location use case injected here.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

import javax.inject.Inject

class ConstructorSelectedObjectInfoViewModelFactory @Inject constructor(
    private val useCase: ConstructorSelectedObjectInfoUseCase,
    private val uiStateUseCase: ConstructorSelectedObjectInfoUiStateUseCase,
    private val userLocationUseCase: UserLocationUseCase
) :
    BaseViewModelFactory<ConstructorSelectedObjectInfoViewModel>() {

    /**
     * Each call creates a new view model, but all of them receive this factory's single
     * uiStateUseCase instance.
     */
    override fun getViewModel(): ConstructorSelectedObjectInfoViewModel {
        return ConstructorSelectedObjectInfoViewModel(
            useCase,
            uiStateUseCase,
            userLocationUseCase
        )
    }
}
