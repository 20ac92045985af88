// Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha, not served on Maven
// Central): Recaptcha.fetchClient, which hands out a local client at once (no network).
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    /** Throws RecaptchaException for a blank site key. */
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isBlank()) throw RecaptchaException("Invalid site key")
        return StandInRecaptchaClient(siteKey)
    }
}

private class StandInRecaptchaClient(private val siteKey: String) : RecaptchaClient {
    /**
     * Always succeeds and ignores the timeout, unlike the real client.
     */
    override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
        Result.success("stand-in-recaptcha-token:${action.action}:$siteKey")
}
