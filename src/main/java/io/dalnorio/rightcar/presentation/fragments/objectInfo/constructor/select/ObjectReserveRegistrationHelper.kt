/*
 * Decides how a reservation's registration step proceeds: it keeps the profile registration info
 * taken from object info, then either opens the registration screen at once or asks the caller to
 * load a setup first. A loaded setup is saved into that info before the screen opens. Every screen
 * opening raises a flag that the caller reads with isUpdateObjectInfoNeed and resets with
 * clearIsUpdateObjectInfoNeed. The load handlers act only once startRegistrationEvent or
 * initRegistrationInfoAfterObjectInfoUpdate has stored the info.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select

import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain

class ObjectReserveRegistrationHelper(
    private val onRegistrationScreenOpenCallback: (ProfileRegistrationInfo) -> Unit,
    private val onRegistrationLoadCallback: (ProfileRegistrationInfo) -> Unit,
    private val onRegistrationRequiredLoadCallback: (ProfileRegistrationInfo) -> Unit
) {
    private var profileRegistrationInfo: ProfileRegistrationInfo? = null
    private var isUpdateObjectInfoRequired = false

    /**
     * A null object info keeps the stored value; a non-null one replaces it, even when its own
     * registration info is null.
     */
    fun initRegistrationInfoAfterObjectInfoUpdate(objectInfo: SharingObjectInfoFullDomain?) {
        objectInfo?.let {
            profileRegistrationInfo = it.profileRegistrationInfo
        }
    }

    fun isUpdateObjectInfoNeed() = isUpdateObjectInfoRequired

    fun clearIsUpdateObjectInfoNeed() {
        isUpdateObjectInfoRequired = false
    }

    /**
     * Does nothing if either the setup or the stored info is null, so a setup that arrives before
     * any info is stored is dropped.
     */
    fun handleLoadRegistrationSetup(registerSetupV2: RegisterSetupV2?) {
        registerSetupV2?.let {
            profileRegistrationInfo?.let {
                it.saveRegistrationSetup(registerSetupV2)
                showRegistrationScreen(it)
            }
        }
    }

    fun handleLoadRegistrationSetupRequired(registerSetupV2: RegisterSetupV2?) {
        registerSetupV2?.let {
            profileRegistrationInfo?.let {
                it.saveRegistrationResendSetup(registerSetupV2)
                showRegistrationScreen(it)
            }
        }
    }

    fun startRegistrationEvent(objectInfo: SharingObjectInfoFullDomain?) {
        objectInfo?.let {
            // Info that is already stored wins over the new object's info; it is only filled in
            // when empty.
            if (profileRegistrationInfo == null) {
                profileRegistrationInfo = objectInfo.profileRegistrationInfo
            }
            profileRegistrationInfo?.let {
                // Base registration comes first and opens the screen without checking for a loaded
                // setup.
                if (objectInfo.isBaseRegistrationNeed) {
                    showRegistrationScreen(it)
                    return
                }
                // When both flags are set, only the regular registration path runs because of the
                // else-if; with neither set, nothing happens.
                if (objectInfo.isRegistrationNeed) {
                    if (it.getRegistrationSetup() != null) {
                        showRegistrationScreen(it)
                    } else {
                        onRegistrationLoadCallback.invoke(it)
                    }
                } else if (objectInfo.isRegistrationResendNeed) {
                    if (it.getRegistrationResendSetup() != null) {
                        showRegistrationScreen(it)
                    } else {
                        onRegistrationRequiredLoadCallback.invoke(it)
                    }
                }
            }
        }
    }

    // Opening the registration screen means the object info has to be reloaded afterwards
    private fun showRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        isUpdateObjectInfoRequired = true
        onRegistrationScreenOpenCallback.invoke(profileRegistrationInfo)
    }
}
