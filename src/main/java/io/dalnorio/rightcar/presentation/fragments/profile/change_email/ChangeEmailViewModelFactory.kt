/*
 * Builds ChangeEmailViewModel through the base factory, handing it the injected use case.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.change_email

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class ChangeEmailViewModelFactory @Inject constructor(
    val mUseCase: ChangeEmailUseCase
) :
    BaseViewModelFactory<ChangeEmailViewModel>() {
    override fun getViewModel(): ChangeEmailViewModel = ChangeEmailViewModel(mUseCase)
}
