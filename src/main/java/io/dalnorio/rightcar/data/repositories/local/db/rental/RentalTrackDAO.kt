/*
 * Stores one track record per rental id in the rental_track table. insertSingleRentalTrack looks
 * up the row for the entity's rental id, inserts the entity if there is none, and otherwise
 * overwrites only that row's tracks and saved time.
 */
package io.dalnorio.rightcar.data.repositories.local.db.rental

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo

@Dao
interface RentalTrackDAO {

    /**
     * On a key conflict, the existing row is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(rentalTrackDataEntity: RentalTrackDataEntity)

    /**
     * The lookup and the write run in one transaction, so there is no gap between them for another
     * write.
     */
    @Transaction
    suspend fun insertSingleRentalTrack(rentalTrackDataEntity: RentalTrackDataEntity) {
        val existingRentalTrack = getRentalTrackByRentalIdSync(rentalTrackDataEntity.rentalId)
        if (existingRentalTrack == null) {
            insert(rentalTrackDataEntity)
        } else {
            // The existing row keeps its id; only its tracks and saved_time_utc change.
            updateRentalTrackPolyline(
                rentalTrackDataEntity.rentalId,
                rentalTrackDataEntity.timeForSaveUtc,
                rentalTrackDataEntity.tracks
            )
        }
    }

    /**
     * Returns null when no row matches the rental id.
     */
    @Query("SELECT * FROM rental_track WHERE rental_id = :rentalId")
    suspend fun getRentalTrackByRentalIdSync(rentalId: String): RentalTrackDataEntity?

    @Query("UPDATE rental_track SET tracks =:tracks, saved_time_utc =:timeForSaveUtc WHERE rental_id = :rentalId")
    suspend fun updateRentalTrackPolyline(rentalId: String, timeForSaveUtc: String, tracks: List<TrackInfo>?)

}
