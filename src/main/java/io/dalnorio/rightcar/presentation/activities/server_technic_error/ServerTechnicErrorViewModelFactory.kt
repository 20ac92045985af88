/*
 * Builds ServerTechnicErrorViewModel around the injected ProfileRepository. The activity hands
 * this factory to ViewModelProvider to obtain its view model.
 */
package io.dalnorio.rightcar.presentation.activities.server_technic_error

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class ServerTechnicErrorViewModelFactory @Inject constructor(
    val profileRepository: ProfileRepository
) : BaseViewModelFactory<ServerTechnicErrorViewModel>() {
    override fun getViewModel(): ServerTechnicErrorViewModel = ServerTechnicErrorViewModel(profileRepository)
}
