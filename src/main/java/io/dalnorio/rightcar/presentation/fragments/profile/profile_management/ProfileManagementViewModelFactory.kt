/*
 * Supplies ProfileManagementViewModel instances built around the injected ProfileRepository. The
 * fragment hands this factory to ViewModelProvider.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.profile_management

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class ProfileManagementViewModelFactory @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseViewModelFactory<ProfileManagementViewModel>() {
    override fun getViewModel(): ProfileManagementViewModel = ProfileManagementViewModel(profileRepository)
}
