// Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha, not served on Maven
// Central): RecaptchaClient.
package com.google.android.recaptcha

interface RecaptchaClient {
    /** A token for the action, or a failure. */
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}
