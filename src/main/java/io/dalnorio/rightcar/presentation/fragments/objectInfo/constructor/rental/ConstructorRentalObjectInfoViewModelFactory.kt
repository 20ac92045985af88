/*
 * Builds the rental object info view model for the shared view-model factory base class, handing
 * it the three use cases injected into this factory.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

import javax.inject.Inject

class ConstructorRentalObjectInfoViewModelFactory @Inject constructor(
    private val useCase: ConstructorRentalObjectInfoUseCase,
    private val apiUseCase: ConstructorRentalApiUseCase,
    private val userLocationUseCase: UserLocationUseCase,
) :
    BaseViewModelFactory<ConstructorRentalObjectInfoViewModel>() {

    /**
     * Each call constructs a new view model but reuses the same injected use-case instances,
     * passed in the constructor's order.
     */
    override fun getViewModel(): ConstructorRentalObjectInfoViewModel {
        return ConstructorRentalObjectInfoViewModel(
            useCase,
            apiUseCase,
            userLocationUseCase
        )
    }
}
