/*
 * Room data access for the setup table, with a transactional replace and many reads that each
 * select a subset of columns with no WHERE clause. Several reads exist both as suspend calls and
 * as LiveData for observers. Suspend reads that return a nullable holder give null when no row is
 * stored.
 */
package io.dalnorio.rightcar.data.repositories.local.db.setup

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.dalnorio.rightcar.domain.entities.setup.SetupAttestationCaptcha
import io.dalnorio.rightcar.domain.entities.setup.SetupBilling
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate

@Dao
interface SetupDAO {

    /**
     * REPLACE overwrites only on a key conflict, so other rows would remain without the delete in
     * insertSingleSetup.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(setupDataEntity: SetupDataEntity)

    // Replaces any stored setup with the given one
    @androidx.room.Transaction
    fun insertSingleSetup(setupDataEntity: SetupDataEntity) {
        // Deleting first keeps the table at one row at most, so the unfiltered reads below see
        // only the new setup.
        deleteSetup()
        insert(setupDataEntity)
    }

    @Query(
        "SELECT id_captcha, id_site from setup"
    )
    suspend fun getSetupCaptcha(): SetupAttestationCaptcha?

    @Query(
        "SELECT required, can_auth from setup"
    )
    suspend fun getSetupRegistration(): SetupRegistration?

    @Query(
        "SELECT required, can_auth from setup"
    )
    /**
     * Room re-runs this query when the setup table changes and emits the new result to active
     * observers.
     */
    fun getSetupRegistrationLiveData(): LiveData<SetupRegistration?>

    @Query(
        "SELECT booking_expiring_soon, booking_expired from setup"
    )
    suspend fun getSetupBilling(): SetupBilling?

    @Query(
        "SELECT rate from setup"
    )
    suspend fun getSetupRentalRate(): SetupRentalRate?

    @Query(
        "SELECT rate from setup"
    )
    fun getSetupRentalRateLiveData(): LiveData<SetupRentalRate?>

    @Query(
        "SELECT rate_fine_enable from setup"
    )
    /**
     * This reads only the enable flag; the photo limits come from getSetupRentalFeedback.
     */
    suspend fun getSetupRentalFeedbackEnabled(): Boolean

    @Query(
        "SELECT rate_fine_photos_count_max, rate_fine_photo_file_max_size from setup"
    )
    suspend fun getSetupRentalFeedback(): SetupRentalFeedback?

    @Query(
        "SELECT rate_fine_photos_count_max, rate_fine_photo_file_max_size from setup"
    )
    fun getSetupRentalFeedbackLiveData(): LiveData<SetupRentalFeedback?>

    @Query(
        "SELECT rate_fine_photo_file_max_size from setup"
    )
    /**
     * Returns only the size text, which is null when the column holds NULL.
     */
    suspend fun getSetupRentalFeedbackPhotoMaxSize(): String?

    @Query("DELETE FROM setup")
    fun deleteSetup()
}
