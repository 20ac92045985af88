/*
 * Declares the Room operations on the profile table. The code treats the table as holding a single
 * profile, because its UPDATE and DELETE queries have no WHERE clause and therefore touch every
 * row.
 */
package io.dalnorio.rightcar.data.repositories.local.db.profile

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity

@Dao
interface ProfileDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profileDataEntity: ProfileDataEntity)

    @Update
    fun updateProfile(profileDataEntity: ProfileDataEntity)

    /**
     * The delete runs before the insert, inside one transaction, so only this profile remains. If
     * the insert fails, the delete is rolled back as well.
     */
    @Transaction
    fun insertSingleProfile(profileDataEntity: ProfileDataEntity) = run {
        deleteProfile()
        insert(profileDataEntity)
    }

    @Query("SELECT * FROM profile")
    fun getProfile(): LiveData<ProfileDataEntity>

    @Query("SELECT * FROM profile")
    fun getProfileSync(): ProfileDataEntity

    @Query("SELECT hasCard FROM profile")
    suspend fun isProfileHasCard(): Boolean

    @Query("DELETE FROM profile")
    fun deleteProfile()

    @Query("UPDATE profile SET email = :email")
    fun updateProfileEmail(email: String)

    @Query("UPDATE profile SET documents = :documents")
    fun makeProfileRegistered(documents: Boolean)
}
