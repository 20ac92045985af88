/*
 * Coordinates the attestation and reCAPTCHA steps that must finish before sign-up, using callbacks
 * to ask the caller for whichever piece is still missing. initSetupDate should run first: it sets
 * whether attestation is required and creates captcha state only for a non-blank key. Results then
 * arrive through the update methods. Each prepareDataAndStartSignUp call requests at most one
 * missing piece, checking the server nonce, then the attestation result, then the captcha. Once
 * nothing is missing, it passes both results to onSignUpAttestationFullReady.
 */
package io.dalnorio.rightcar.utils.managers

import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import io.dalnorio.rightcar.domain.models.setup.captcha.AttestationServerNonceData

class AttestationAndCaptchaManager(
    private val onServerNonceUpdateNeed: () -> Unit,
    private val onAttestationAppResultUpdateNeed: (String) -> Unit,
    private val onReCaptchaUpdateNeed: (String) -> Unit,
    private val onSignUpAttestationFullReady: (
        ResultTokenWithErrorData?,
        ResultTokenWithErrorData?) -> Unit
) {

    /**
     * Stays null until updateAttestationNonce runs, so attestation updates or clears made before
     * then are ignored.
     */
    private var attestationAppData: InnerAttestationAppData? = null
    /**
     * Stays null when no key was given, which leaves the captcha out of the sign-up checks.
     */
    private var captchaData: InnerCaptchaData? = null
    private var isAttestationEnabled: Boolean = false

    fun initSetupDate (reCaptchaKey: String?, isAttestationEnabled: Boolean) {
        this.isAttestationEnabled = isAttestationEnabled
        if (!reCaptchaKey.isNullOrBlank()){
            captchaData = InnerCaptchaData(reCaptchaKey)
        }
    }

    fun updateAttestationNonce (attestationServerNonceData: AttestationServerNonceData?) {
        // The holder is replaced only when the nonce data is unequal, and replacing it drops
        // results tied to the old nonce. The same nonce keeps existing results.
        if (attestationServerNonceData != attestationAppData?.attestationNonceData){
            attestationAppData = InnerAttestationAppData(attestationServerNonceData)
        }
    }

    fun updateAttestationAppResult(requestHash: String, resultToken: String? = null, errorMessage: String? = null){
        // A non-blank token wins over an error message. If both are blank, nothing is recorded.
        if (!resultToken.isNullOrBlank()){
            attestationAppData?.updateAttestationAppResult(requestHash, resultToken)
        } else if (!errorMessage.isNullOrBlank()){
            attestationAppData?.updateAttestationAppError(requestHash, errorMessage)
        }
    }

    fun updateCaptchaAppResult (captchaValue: String?){
        // A null captcha value is stored as an empty string.
        captchaData?.updateCaptchaResult(captchaValue ?: "")
    }

    fun updateCaptchaAppErrorMessage(errorMessage: String){
        captchaData?.updateCaptchaErrorMessage(errorMessage)
    }

    fun clearCaptchaResult (){
        captchaData?.clearValue()
    }

    fun clearAttestationAppResult (){
        attestationAppData?.clearAttestationAppResult()
    }

    fun prepareDataAndStartSignUp(){
        val attestationNonce = attestationAppData?.attestationNonceData?.nonceIfNotExpired
        val attestationAppResult = attestationAppData?.getFullAttestationResultForServer()
        val reCaptchaResult = captchaData?.getResultForServer()

        // With attestation enabled and no result, a null or blank nonce (including an expired one)
        // clears stale results and triggers a nonce refresh. Otherwise the app is asked to attest
        // with that nonce.
        if (isAttestationEnabled && attestationAppResult == null){
            if (attestationNonce.isNullOrBlank()) {
                clearAttestationAppResult()
                onServerNonceUpdateNeed.invoke()
            } else {
                onAttestationAppResultUpdateNeed.invoke(attestationNonce)
            }
        } else if (captchaData != null && reCaptchaResult == null) {
            // This branch runs when attestation is off or already has a result, but the captcha is
            // set up and has no result yet.
            onReCaptchaUpdateNeed.invoke(captchaData?.getServerCaptchaKey() ?: "")
        } else {
            // reCaptchaResult is null here only when no captcha key was set. attestationAppResult
            // can be null only when attestation is disabled.
            onSignUpAttestationFullReady.invoke(attestationAppResult, reCaptchaResult)
        }
    }
}
