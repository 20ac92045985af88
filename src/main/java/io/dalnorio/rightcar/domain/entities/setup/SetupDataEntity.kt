/*
 * Groups the registration, rental rate, rental feedback and billing sections, each nullable, with
 * captcha values and a required attestation flag.
 */
package io.dalnorio.rightcar.domain.entities.setup

data class SetupDataEntity(
    val id: Int = 0,
    val registration: SetupRegistration?,
    val rentalsRate: SetupRentalRate?,
    val rentalsFeedback: SetupRentalFeedback?,
    val billing: SetupBilling?,
    val captchaValue: String? = "",
    val reCaptchaKey: String? = "",
    val isAttestationNeed: Boolean
)
