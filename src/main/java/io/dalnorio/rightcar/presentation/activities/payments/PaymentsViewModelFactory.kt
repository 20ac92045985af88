/*
 * Builds a PaymentsViewModel from the injected gateway, preferences and repository, passing them
 * straight to its constructor.
 */
package io.dalnorio.rightcar.presentation.activities.payments

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class PaymentsViewModelFactory @Inject constructor(
        private val gatewayNew: GatewayNew,
        private val userPreferences: UserPreferences,
        private val repository: Repository
) : BaseViewModelFactory<PaymentsViewModel>() {

    /**
     * Each call returns a new instance and does not cache one.
     */
    override fun getViewModel(): PaymentsViewModel {
        return PaymentsViewModel(gatewayNew, userPreferences, repository)
    }

}
