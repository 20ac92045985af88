/*
 * Wraps the gateway's email-change request so the view model can await it as one suspend call,
 * returning its NetworkResultNew of Message unchanged.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.change_email

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import javax.inject.Inject

class ChangeEmailUseCase @Inject constructor(
    private val gatewayNew: GatewayNew
) {
    suspend fun changeEmailC(
        email: String
    ): NetworkResultNew<Message> = gatewayNew.changeEmail(email)
}
