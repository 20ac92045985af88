/*
 * Pairs an attestation flag, false by default, with a nullable reCaptchaKey.
 */
package io.dalnorio.rightcar.domain.entities.setup

data class SetupAttestationCaptcha(
    val isAttestationEnabled: Boolean = false,
    val reCaptchaKey: String?
)
