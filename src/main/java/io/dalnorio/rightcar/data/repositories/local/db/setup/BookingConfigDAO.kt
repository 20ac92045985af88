/*
 * Room data access for the booking_config table, where one write path clears the table and inserts
 * one row inside a single transaction. Three suspend reads each select a subset of columns into a
 * small holder type and return null when the table has no row. Callers that want exactly one
 * stored config should use insertSingleBookingConfig, not insert alone.
 */
package io.dalnorio.rightcar.data.repositories.local.db.setup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigCommonInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigDataEntity
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRateInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRentStopInner

@Dao
interface BookingConfigDAO {

    /**
     * REPLACE overwrites only a row whose key collides, so rows with other ids stay in the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookingConfigDataEntity: BookingConfigDataEntity)

    // Replaces any stored booking config with the given one
    @androidx.room.Transaction
    fun insertSingleBookingConfig(bookingConfigDataEntity: BookingConfigDataEntity) {
        // Deleting first keeps the table at one row at most, so the reads below, which have no
        // WHERE clause, see only this entity.
        deleteBookingConfig()
        insert(bookingConfigDataEntity)
    }

    @Query(
        "SELECT rate_photos_count_min, rate_photos_count_max," +
            " rate_photo_file_max_size from booking_config"
    )
    /**
     * With no WHERE or LIMIT, the result comes from the first row returned, and it is null only
     * when the table is empty.
     */
    suspend fun getBookingRateConfig(): BookingConfigRateInner?

    @Query(
        "SELECT rent_stop_photos_count_min, rent_stop_photos_count_max," +
            " rent_stop_photo_file_max_size from booking_config"
    )
    suspend fun getBookingRentStopConfig(): BookingConfigRentStopInner?

    @Query(
        "SELECT max_days_forward_from_current_date from booking_config"
    )
    suspend fun getBookingCommonConfig(): BookingConfigCommonInner?

    @Query("DELETE FROM booking_config")
    fun deleteBookingConfig()
}
