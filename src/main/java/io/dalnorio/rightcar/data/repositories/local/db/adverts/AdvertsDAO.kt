/*
 * Keeps at most one adverts row by pairing a replace-on-conflict insert with a delete-all, and
 * reads back whichever row the table returns first.
 */
package io.dalnorio.rightcar.data.repositories.local.db.adverts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dalnorio.rightcar.domain.entities.adverts.AdvertsDataEntity

@Dao
interface AdvertsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(advertsDataEntity: AdvertsDataEntity)

    /**
     * The delete and the insert commit together, so getAdverts finds either the old row or the new
     * one.
     */
    @Transaction
    suspend fun insertSingleAdverts(advertsDataEntity: AdvertsDataEntity) {
        clearAdverts()
        insert(advertsDataEntity)
    }

    @Query(
        "SELECT * FROM adverts " +
            "LIMIT 1"
    )
    suspend fun getAdverts(): AdvertsDataEntity?

    @Query("DELETE FROM adverts")
    suspend fun clearAdverts()
}
