/*
 * Declares the storage contract for app setup and the user profile. Most reads are suspend
 * functions that return nullable values when nothing is stored. Inserts and the email update are
 * plain functions, and getProfile exposes the profile as observable LiveData.
 */
package io.dalnorio.rightcar.data.repositories

import androidx.lifecycle.LiveData
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupAttestationCaptcha
import io.dalnorio.rightcar.domain.entities.setup.SetupBilling
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate

interface Repository {

    suspend fun getSetupRegistration(): SetupRegistration?

    suspend fun getSetupRegistrationLiveData(): LiveData<SetupRegistration?>

    suspend fun getSetupCaptcha(): SetupAttestationCaptcha?

    suspend fun getSetupRentalRate(): SetupRentalRate?

    suspend fun getSetupRentalFeedback(): SetupRentalFeedback?

    suspend fun getSetupRentalFeedbackPhotoMaxSize(): String?
    suspend fun getSetupRentalFeedbackEnabled(): Boolean

    suspend fun getSetupBilling(): SetupBilling?

    fun insertNewSetup(setupDataEntity: SetupDataEntity)

    fun insertNewProfile(profileDataEntity: ProfileDataEntity)

    /**
     * This is a one-shot read, unlike getProfile, which keeps notifying observers.
     */
    suspend fun getProfileSync(): ProfileDataEntity?

    suspend fun isProfileHasCard(): Boolean

    fun updateProfileEmail(email: String)

    suspend fun deleteSetup()

    /**
     * Removes the profile and the token in one call.
     */
    suspend fun deleteProfileAndToken()

    fun getProfile(): LiveData<ProfileDataEntity>
}
