// Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha, not served on Maven
// Central): RecaptchaException.
package com.google.android.recaptcha

/**
 * Lacks the SDK exception's errorCode.
 */
class RecaptchaException(val errorMessage: String) : Exception(errorMessage)
