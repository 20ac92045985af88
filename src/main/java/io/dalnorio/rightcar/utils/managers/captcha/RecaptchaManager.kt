/*
 * Obtains reCAPTCHA tokens for the sign-up action through Google's reCAPTCHA client and reports
 * them through callbacks. At construction the client is fetched asynchronously on an IO coroutine
 * scope, which stores either the client or the fetch error message. generateCaptcha later reads
 * those fields on the same scope and either runs the action or reports the stored error. Listeners
 * are therefore invoked on the IO dispatcher, not the main thread.
 */
package io.dalnorio.rightcar.utils.managers.captcha

import android.app.Activity
import android.app.Application

import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException

import io.dalnorio.rightcar.App
import io.dalnorio.rightcar.utils.CrashlyticsUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class RecaptchaManager (
    activity: Activity,
    private val recaptchaKeyId: String,
) {
    private val recaptchaScope = CoroutineScope(Dispatchers.IO)
    private var recaptchaClient: RecaptchaClient? = null
    /**
     * Holds the fetch failure text so a later generateCaptcha can report the real reason instead
     * of the generic message.
     */
    private var initRecaptchaError: String? = null

    init {
        val myApplication: Application = activity.application

        // The fetch starts only when the application is App; otherwise recaptchaClient stays null
        // and every generateCaptcha reports a failure.
        if (myApplication is App) {
            initializeRecaptchaClient(myApplication)
        }
    }

    private fun initializeRecaptchaClient(application: App) {
        recaptchaScope.launch {
            try {
                recaptchaClient = Recaptcha.fetchClient(application, recaptchaKeyId)
            } catch (e: RecaptchaException) {
                initRecaptchaError = e.errorMessage
            }
        }
    }

    fun generateCaptcha(
        onSuccessListener: (captchaToken: String) -> Unit,
        onFailureListener: (errorMessage: String) -> Unit,
    ) {
        recaptchaScope.launch {
            // Read once into a local so the null check and execute see the same value; a request
            // made before the fetch finishes fails instead of waiting.
            val client = recaptchaClient

            if (client == null) {
                val errorMessage = initRecaptchaError ?: "captcha error"
                Timber.e("CaptchaManager initCaptcha error: $errorMessage")
                onFailureListener(errorMessage)
                return@launch
            }

            // execute suspends until a token or an error is ready and reports either one in the
            // Result.
            val tokenResult: Result<String> = client.execute(RecaptchaAction.SIGNUP)

            tokenResult.onSuccess { token ->
                if (token.isNotBlank()) {
                    Timber.e("CaptchaManager generateCaptcha addOnSuccessListener success")
                    onSuccessListener(token)
                } else {
                    val error = "Recaptcha tokenResult isEmpty"
                    CrashlyticsUtils.sendThrowableNonFatal(Throwable(error))
                    onFailureListener(error)
                    Timber.e("CaptchaManager generateCaptcha addOnSuccessListener error: $error")
                }
            }

            tokenResult.onFailure { exception: Throwable? ->
                val errorMessage: String = when (exception) {
                    is RecaptchaException -> {
                        exception.errorMessage
                    }
                    else -> {
                        exception?.message ?: "captcha error"
                    }
                }

                Timber.e("CaptchaManager generateCaptcha addOnFailureListener error: $errorMessage")
                onFailureListener(errorMessage)
            }
        }
    }

    fun shutDown() {
    }
}
