/*
 * Creates RegistrationViewModel through BaseViewModelFactory, passing the three injected use cases
 * to its constructor. Each getViewModel call builds a new instance, and all registration, region
 * and location logic lives in those collaborators.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.presentation.viewmodels.regions.RegionsUseCase

import javax.inject.Inject

class RegistrationViewModelFactory @Inject constructor(
    private val useCase: RegistrationUseCase,
    private val regionsUseCase: RegionsUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModelFactory<RegistrationViewModel>() {

    override fun getViewModel() =
        RegistrationViewModel(useCase, regionsUseCase, userLocationUseCase)

}
