// Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha, not served on Maven
// Central): RecaptchaAction.
package com.google.android.recaptcha

/**
 * Only SIGNUP here; the SDK also has LOGIN and custom().
 */
class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val SIGNUP = RecaptchaAction("signup")
    }
}
