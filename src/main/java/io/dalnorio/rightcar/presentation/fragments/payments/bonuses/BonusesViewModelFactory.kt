/*
 * Gives the base factory a BonusesViewModel built from the ProfileRepository that injection passes
 * to the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bonuses

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class BonusesViewModelFactory @Inject constructor(
    val profileRepository: ProfileRepository
) : BaseViewModelFactory<BonusesViewModel>() {

    override fun getViewModel(): BonusesViewModel = BonusesViewModel(profileRepository)
}
