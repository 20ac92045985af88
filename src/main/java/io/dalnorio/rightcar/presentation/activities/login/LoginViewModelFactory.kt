/*
 * Creates LoginUnionViewModel instances for the login screen. It receives every gateway,
 * preference store and repository the view model needs through its injected constructor. It passes
 * them on unchanged whenever getViewModel is called.
 */
package io.dalnorio.rightcar.presentation.activities.login

import io.dalnorio.rightcar.data.repositories.AdvertsRepository
import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class LoginViewModelFactory @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val documentsGateway: DocumentsGateway,
    private val userPreferences: UserPreferences,
    private val repository: Repository,
    private val profileRepository: ProfileRepository,
    private val advertsRepository: AdvertsRepository,
    private val rentalFlowsRepository: RentalFlowsRepository,
    private val notificationRepository: NotificationRepository

) : BaseViewModelFactory<LoginUnionViewModel>() {
    /**
     * Builds a new view model on each call. The arguments are positional, so their order must
     * match LoginUnionViewModel's constructor. A new dependency has to be added both to this
     * factory's constructor and to this call.
     */
    override fun getViewModel(): LoginUnionViewModel =
        LoginUnionViewModel(
            gatewayNew,
            documentsGateway,
            userPreferences,
            repository,
            profileRepository,
            advertsRepository,
            rentalFlowsRepository,
            notificationRepository
        )
}
