/*
 * Implements Repository by passing profile and setup operations to two DAOs taken once from the
 * Room database at construction. Plain reads return the DAO result unchanged, and the LiveData
 * getters hand back the DAO's observable query for callers to observe. Only deleteProfileAndToken
 * moves its work to the IO dispatcher, so every other call runs on whatever thread or coroutine
 * context the caller uses. As a singleton, one instance and one pair of DAOs serve the whole app.
 */
package io.dalnorio.rightcar.data.repositories

import androidx.lifecycle.LiveData
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.db.profile.ProfileDAO
import io.dalnorio.rightcar.data.repositories.local.db.setup.SetupDAO
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupAttestationCaptcha
import io.dalnorio.rightcar.domain.entities.setup.SetupBilling
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class RepositoryImpl @Inject constructor(
    appRoomDatabase: AppRoomDatabase
) : Repository {

    /**
     * Both DAOs are read once here and reused by every call below, so the database passed in must
     * already be built.
     */
    private val profileDAO: ProfileDAO = appRoomDatabase.profileDao()
    private val setupDao: SetupDAO = appRoomDatabase.setupDao()

    //    Profile db start
    override fun updateProfileEmail(email: String) {
        profileDAO.updateProfileEmail(email)
    }

    override fun insertNewProfile(profileDataEntity: ProfileDataEntity) {
        this.profileDAO.insertSingleProfile(profileDataEntity)
    }

    /**
     * The LiveData comes straight from the DAO, so updates from insertNewProfile or
     * updateProfileEmail reach observers through it.
     */
    override fun getProfile(): LiveData<ProfileDataEntity> {
        return this.profileDAO.getProfile()
    }

    override suspend fun getProfileSync(): ProfileDataEntity? {
        return this.profileDAO.getProfileSync()
    }

    override suspend fun isProfileHasCard(): Boolean {
        return profileDAO.isProfileHasCard()
    }

    override suspend fun deleteProfileAndToken() {
        // The caller's coroutine suspends until the delete completes on an IO thread, so it can be
        // called from the main dispatcher.
        withContext(Dispatchers.IO) {
            profileDAO.deleteProfile()
        }
    }
//    Profile db end

//    Setup db start

    override fun insertNewSetup(setupDataEntity: SetupDataEntity) {
        this.setupDao.insertSingleSetup(setupDataEntity)
    }

    override suspend fun getSetupCaptcha(): SetupAttestationCaptcha? {
        return setupDao.getSetupCaptcha()
    }

    override suspend fun getSetupRegistration(): SetupRegistration? {
        return setupDao.getSetupRegistration()
    }

    /**
     * The function suspends but only returns the DAO's LiveData, which callers observe for later
     * changes.
     */
    override suspend fun getSetupRegistrationLiveData(): LiveData<SetupRegistration?> {
        return setupDao.getSetupRegistrationLiveData()
    }

    override suspend fun getSetupRentalFeedback(): SetupRentalFeedback? {
        return setupDao.getSetupRentalFeedback()
    }

    override suspend fun getSetupRentalRate(): SetupRentalRate? {
        return setupDao.getSetupRentalRate()
    }

    override suspend fun getSetupRentalFeedbackPhotoMaxSize(): String? {
        return setupDao.getSetupRentalFeedbackPhotoMaxSize()
    }

    override suspend fun getSetupRentalFeedbackEnabled(): Boolean {
        return setupDao.getSetupRentalFeedbackEnabled()
    }

    override suspend fun getSetupBilling(): SetupBilling? {
        return setupDao.getSetupBilling()
    }

    override suspend fun deleteSetup() {
        // Unlike deleteProfileAndToken, this runs on the caller's dispatcher with no context
        // switch.
        setupDao.deleteSetup()
    }
//    Setup db end
}
