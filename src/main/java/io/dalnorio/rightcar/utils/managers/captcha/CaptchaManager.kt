/*
 * Wraps an optional RecaptchaManager, which is created only when the given key is non-blank, and
 * forwards token requests and their success and failure listeners to it.
 */
package io.dalnorio.rightcar.utils.managers.captcha

import android.app.Activity

class CaptchaManager (
    activity: Activity,
    recaptchaKey: String? = null,
) {
    private var recaptchaManager: RecaptchaManager? = null

    init {
        if (recaptchaKey?.isNotBlank() == true) {
            recaptchaManager = RecaptchaManager(
                activity = activity,
                recaptchaKeyId = recaptchaKey,
            )
        }
    }

    fun generateCaptcha(
        onSuccessListener: (captchaToken: String) -> Unit,
        onFailureListener: (errorMessage: String) -> Unit,
        onCanceledListener: () -> Unit,
    ) {
        // With a null or blank key no manager exists, so this call returns without invoking any
        // listener.
        recaptchaManager?.generateCaptcha(
            onSuccessListener = onSuccessListener,
            onFailureListener = onFailureListener,
        )
    }

    fun shutDown() {
    }
}
