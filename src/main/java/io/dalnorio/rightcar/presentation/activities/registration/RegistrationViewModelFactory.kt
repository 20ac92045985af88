/*
 * Builds RegistrationViewModel from dependencies injected through javax.inject, passing them in
 * constructor order, so RegistrationActivity can create it through ViewModelProvider.
 */
package io.dalnorio.rightcar.presentation.activities.registration

import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class RegistrationViewModelFactory @Inject constructor(
    private val userPreferences: UserPreferences,
    private val repository: Repository,
    private val rentalFlowsRepository: RentalFlowsRepository
) : BaseViewModelFactory<RegistrationViewModel>() {
    override fun getViewModel(): RegistrationViewModel {
        return RegistrationViewModel(userPreferences, repository, rentalFlowsRepository)
    }
}
