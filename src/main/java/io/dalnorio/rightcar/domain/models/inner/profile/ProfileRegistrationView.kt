/*
 * Builds the display state for a profile registration prompt from a ProfileRegistrationInfo. The
 * factory picks the button label and visibility from the info's flags, and the view keeps the info
 * so callers can read it back. Text is held as StringInner and resolved only when a Context is
 * passed to the getters.
 */
package io.dalnorio.rightcar.domain.models.inner.profile

import android.content.Context
import android.os.Parcelable

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.StringInner
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileRegistrationView(
        val levelId: String,
        private val description: StringInner,
        private val buttonText: StringInner,
        private val isButtonVisible: Boolean,
        private val isButtonActive: Boolean,
        private val profileRegistrationInfo: ProfileRegistrationInfo) : Parcelable{

    fun getDescriptionText(context: Context) = description.getReadyText(context)

    fun getButtonText(context: Context) = buttonText.getReadyText(context)

    fun isButtonVisible() = isButtonVisible

    val isButtonEnabled get() = isButtonActive

    fun getProfileRegistrationInfo() = profileRegistrationInfo

    companion object {

        fun generateProfileRegistrationView(
                profileRegistrationInfo: ProfileRegistrationInfo,
                description: StringInner,
                isButtonActive: Boolean): ProfileRegistrationView{
            // A missing level name becomes an empty levelId, since levelId is non-null.
            val levelId = profileRegistrationInfo.getLevelName() ?: ""
            // Branch order matters: a base registration need also satisfies isRegistrationNeed, so
            // it must be checked first. A need with a non-blank level falls through to the second
            // label.
            val buttonText = when {
                profileRegistrationInfo.isBaseRegistrationNeed() -> StringInner.createStringRes(R.string.profile_registration_level_base_action_send)
                profileRegistrationInfo.isRegistrationNeed() -> StringInner.createStringRes(R.string.profile_registration_level_action_send)
                profileRegistrationInfo.isRegistrationResendNeed() -> StringInner.createStringRes(R.string.profile_registration_level_action_resend)
                else -> StringInner.createStringRes(R.string.empty)
            }
            return ProfileRegistrationView(
                    levelId,
                    description,
                    buttonText,
                    profileRegistrationInfo.isRegistrationNeed() || profileRegistrationInfo.isRegistrationResendNeed(),
                    isButtonActive,
                    profileRegistrationInfo
            )
        }
    }


}
