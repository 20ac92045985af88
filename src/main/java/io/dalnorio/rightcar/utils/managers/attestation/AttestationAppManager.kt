/*
 * Prepares a Play Integrity standard token provider asynchronously at construction, then requests
 * integrity tokens bound to a caller's request hash. Each outcome is reported through the supplied
 * callbacks together with that hash. A startAttestation call made before preparation succeeds
 * cannot reach the service. Such a call immediately reports cancellation carrying the stored init
 * error, which is still null while preparation is pending.
 */
package io.dalnorio.rightcar.utils.managers.attestation

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import timber.log.Timber

class AttestationAppManager(
    appContext: Context
) {
    private var initError: String? = null
    private var integrityTokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider? = null

    init {
        val integrityManager = IntegrityManagerFactory.createStandard(appContext)
        val projectNumber = appContext.resources.getString(R.string.google_cloud_project_number)
        // toLong throws if the resource string is not a plain number, which aborts construction.
        val parseLong = projectNumber.toLong()
        val integrityTokenResponse: Task<StandardIntegrityManager.StandardIntegrityTokenProvider> =
            integrityManager.prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(parseLong).build()
            )
        integrityTokenResponse.addOnSuccessListener { tokenProvider ->
            Timber.e("AttestationAppManager prepareIntegrityToken addOnSuccessListener")
            // From here on startAttestation can issue real requests; before this the provider is
            // null.
            this.integrityTokenProvider = tokenProvider

        }.addOnFailureListener { exception ->
            initError = exception.message
            // initError keeps only the message, later surfaced in startAttestation's cancellation
            // text.
            Timber.e("AttestationAppManager prepareIntegrityToken addOnFailureListener error: ${exception.message}")
            Timber.e(exception)
        }
    }

    fun startAttestation(
        requestHash: String,
        onSuccessListener: (requestHash: String, token: String) -> Unit,
        onCanceledListener: (requestHash: String, errorMessage: String) -> Unit,
        onFailureListener: (requestHash: String, errorMessage: String) -> Unit
    ) {
        // The success, failure and cancel listeners all set this flag. The complete listener reads
        // it to decide whether it must report a cancellation itself.
        var resultReceived = false
        // If the provider is null, every safe call below short-circuits and the trailing elvis
        // reports cancellation with the init error.
        this.integrityTokenProvider?.request(
            StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash(requestHash).build()
        )?.addOnSuccessListener { response ->
            val resultToken = response.token()
            resultReceived = true
            Timber.e("AttestationAppManager startAttestation addOnSuccessListener")
            onSuccessListener.invoke(requestHash, resultToken)
        }?.addOnFailureListener { exception ->
            resultReceived = true
            CrashlyticsUtils.sendThrowableNonFatal(exception)
            // Exceptions without a message still give the caller a non-empty error string.
            val error = exception.message ?: "attestation error"
            Timber.e("AttestationAppManager startAttestation addOnFailureListener error: $error")
            onFailureListener.invoke(requestHash, error)
        }?.addOnCanceledListener {
            resultReceived = true
            Timber.e("AttestationAppManager startAttestation addOnCanceledListener")
            onCanceledListener.invoke(requestHash, "attestation was cancelled")
        }?.addOnCompleteListener {
            Timber.e("AttestationAppManager startAttestation addOnCompleteListener")
            // completed without any of the listeners above reporting a result
            if (!resultReceived) onCanceledListener.invoke(requestHash, "attestation was cancelled")
        } ?: onCanceledListener.invoke(requestHash, "attestation didn't init because - $initError")
    }
}
