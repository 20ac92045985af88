/*
 * Stores a server captcha key with the token or error the app produced. It hands them to the
 * server once either is set. clearValue resets them and keeps the key. Unlike attestation, results
 * are accepted without any request check.
 */
package io.dalnorio.rightcar.utils.managers

import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData

internal data class InnerCaptchaData(
    private var serverCaptchaKey: String,
    private var applicationCaptchaResult: String? = null,
    private var applicationCaptchaErrorMessage: String? = null
) {
    fun updateCaptchaResult(resultToken: String) {
        this.applicationCaptchaResult = resultToken
    }

    fun updateCaptchaErrorMessage(errorMessage: String) {
        this.applicationCaptchaErrorMessage = errorMessage
    }

    fun getServerCaptchaKey() = serverCaptchaKey

    fun getResultForServer(): ResultTokenWithErrorData? {
        // Both blank gives null. When both are set, token and error are sent together.
        if (applicationCaptchaResult.isNullOrBlank() && applicationCaptchaErrorMessage.isNullOrBlank()) return null //not send
        return ResultTokenWithErrorData(applicationCaptchaResult, applicationCaptchaErrorMessage)
    }

    fun clearValue() {
        applicationCaptchaResult = null
        applicationCaptchaErrorMessage = null
    }
}
