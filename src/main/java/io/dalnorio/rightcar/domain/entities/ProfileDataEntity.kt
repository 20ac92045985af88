/*
 * Holds a user's profile fields and derives display values from them: a plus-prefixed phone
 * number, an email string chosen by confirmation state, and registration status text. The
 * registration text checks the two document flags in a fixed order, so missing documents take
 * priority over a resend request.
 */
package io.dalnorio.rightcar.domain.entities

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.profile.RegistrationLevelInfoResponse
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.utils.StringInner

data class ProfileDataEntity(
    val id: Int = 0,
    val username: String?,
    val email: String?,
    val emailTemp: String?,
    val name: String?,
    val documents: Boolean = false,
    val documentsRequired: Boolean? = false,
    val hasCard: Boolean? = false,
    val gesture: String?,
    val messageRegistrationNeed: String?,
    val messageRegistrationResendNeed: String?,
    val messageRegistrationSuccess: String?,
    val vehicles: List<VehicleInfo>? = null,
    val levels: List<RegistrationLevelInfoResponse>? = null
) {
    /**
     * Empty when username is null or empty; otherwise "79001234567" becomes "+79001234567".
     */
    val phoneNumber: String
        get() = if (username.isNullOrEmpty()) "" else "+$username"

    /**
     * Prefers the confirmed email, then formats the unconfirmed one through a string resource,
     * else returns a dash; blank values count as missing.
     */
    fun getEmailForShow(context: Context): String {
        return when {
            !email.isNullOrBlank() -> email
            !emailTemp.isNullOrBlank() -> context.resources.getString(
                R.string.profile_screen_email_pattern_for_unconfirmed,
                emailTemp
            )
            else -> "-"
        }
    }

    val supportedVehicles: List<VehicleInfo>?
        get() = vehicles

    val registrationLevels: List<RegistrationLevelInfoResponse>?
        get() = levels

    val isRegistrationNeed: Boolean
        get() = documents.not()

    val isRegistrationResendNeed: Boolean
        get() = documentsRequired == true

    /**
     * Checked in order: documents false picks the need message even if documentsRequired is true,
     * and a null documentsRequired counts as false; null messages become empty text.
     */
    val registrationDescriptionText: StringInner.Simple
        get() = when {
            isRegistrationNeed -> StringInner.createSimpleText(messageRegistrationNeed ?: "")
            isRegistrationResendNeed -> StringInner.createSimpleText(
                messageRegistrationResendNeed ?: ""
            )
            else -> StringInner.createSimpleText(messageRegistrationSuccess ?: "")
        }

    val gestureLink: String?
        get() = this.gesture
}
