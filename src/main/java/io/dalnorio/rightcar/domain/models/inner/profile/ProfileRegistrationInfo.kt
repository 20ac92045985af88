/*
 * Holds a profile's registration level and two need flags, fixed at construction, plus two mutable
 * RegisterSetupV2 slots that callers fill through the save methods and read back through the
 * getters. Being Parcelable, it can be passed between Android components.
 */
package io.dalnorio.rightcar.domain.models.inner.profile

import android.os.Parcelable

import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileRegistrationInfo(
        private val registrationLevel: String? = null,
        private val isRegistrationNeed: Boolean = false,
        private val isRegistrationResendNeed: Boolean = false,
        private var registrationSetup : RegisterSetupV2? = null,
        private var registrationResendSetup : RegisterSetupV2? = null
) : Parcelable {


    fun getLevelName() = registrationLevel

    /**
     * True only when registration is needed and there is no level name yet; for example, with the
     * flag true and the level null, empty or only spaces.
     */
    fun isBaseRegistrationNeed() = isRegistrationNeed && registrationLevel.isNullOrBlank()

    fun isRegistrationNeed() = isRegistrationNeed

    fun isRegistrationResendNeed() = isRegistrationResendNeed

    fun getRegistrationSetup() = registrationSetup

    fun saveRegistrationSetup(registerSetupV2: RegisterSetupV2?) {
        registrationSetup = registerSetupV2
    }

    fun getRegistrationResendSetup() = registrationResendSetup

    fun saveRegistrationResendSetup(registerSetupV2: RegisterSetupV2?) {
        registrationResendSetup = registerSetupV2
    }
}
