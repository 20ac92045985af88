/*
 * Holds one attestation round: the server nonce plus the token or error the app produced for it.
 * Results are stored only when the reporting request hash equals the nonce, which must not have
 * expired. getFullAttestationResultForServer packages them for the server.
 * clearAttestationAppResult resets the results but keeps the nonce data.
 */
package io.dalnorio.rightcar.utils.managers

import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import io.dalnorio.rightcar.domain.models.setup.captcha.AttestationServerNonceData
import io.dalnorio.rightcar.extensions.encodeBase64

internal data class InnerAttestationAppData(
    private var attestationServerNonceData: AttestationServerNonceData?,
    private var attestationAppResult: String? = null,
    private var attestationAppErrorMessage: String? = null
) {
    val attestationNonceData get() = attestationServerNonceData

    fun updateAttestationAppResult(requestHash: String, resultToken: String) {
        // A missing or expired nonce reads as null here, so callbacks for a stale or unknown hash
        // are dropped.
        if (attestationServerNonceData?.nonceIfNotExpired == requestHash) {
            this.attestationAppResult = resultToken.encodeBase64()
        }
    }

    fun updateAttestationAppError(requestHash: String, errorMessage: String) {
        if (attestationServerNonceData?.nonceIfNotExpired == requestHash) {
            this.attestationAppErrorMessage = errorMessage
        }
    }

    fun getFullAttestationResultForServer(): ResultTokenWithErrorData? {
        val nonce = attestationServerNonceData?.nonceIfNotExpired
        // With encoded token "T" and live nonce "N" this yields "T.N". A nonce that has expired
        // since the token arrived drops the token.
        val tokenWithNonce = if (nonce.isNullOrBlank() || attestationAppResult.isNullOrBlank()) {
            null
        } else {
            attestationAppResult + "." + nonce
        }
        if (tokenWithNonce.isNullOrBlank() && attestationAppErrorMessage.isNullOrBlank()) return null //not send
        return ResultTokenWithErrorData(tokenWithNonce, attestationAppErrorMessage)
    }

    fun clearAttestationAppResult() {
        attestationAppResult = null
        attestationAppErrorMessage = null
    }
}
