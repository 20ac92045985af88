/*
 * Builds a ProfileViewModel from the injected ProfileUseCase for the base factory.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.profile

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class ProfileViewModelFactory @Inject constructor(
    val mUseCase: ProfileUseCase
) : BaseViewModelFactory<ProfileViewModel>() {

    override fun getViewModel(): ProfileViewModel {
        return ProfileViewModel(
            mUseCase
        )
    }

}
