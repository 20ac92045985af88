/*
 * Binds a BookingConfigDataEntity onto the booking_config insert statement, flattening its three
 * optional nested configs into seven columns after the id. A null nested object gets every one of
 * its columns bound to NULL. A present one has its counts bound as Long and its text as text or
 * NULL. Parameter positions follow the column order in createQuery, so both must change together.
 */
package io.dalnorio.rightcar.data.repositories.local.db.setup

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigCommonInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigDataEntity
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRateInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRentStopInner

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class BookingConfigInsertAdapter() : EntityInsertAdapter<BookingConfigDataEntity>() {
    /**
     * nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns the key if id is an INTEGER
     * PRIMARY KEY; any other id is kept, and an existing row with that id is replaced.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `booking_config` (`id`,`max_days_forward_from_current_date`,`rate_photos_count_min`,`rate_photos_count_max`,`rate_photo_file_max_size`,`rent_stop_photos_count_min`,`rent_stop_photos_count_max`,`rent_stop_photo_file_max_size`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: BookingConfigDataEntity) {
        // Position 1 takes the id; an id of 0 reaches nullif as 0 and becomes NULL.
        statement.bindLong(1, entity.id.toLong())
        val _tmpBookingCommon: BookingConfigCommonInner? = entity.bookingCommon
        // Position 2 is NULL both when bookingCommon is absent and when its value is null, so
        // getBookingCommonConfig cannot tell these cases apart.
        if (_tmpBookingCommon != null) {
            val _tmpMaxDaysForwardFromCurrentDate: String? =
                    _tmpBookingCommon.maxDaysForwardFromCurrentDate
            if (_tmpMaxDaysForwardFromCurrentDate == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpMaxDaysForwardFromCurrentDate)
            }
        } else {
            statement.bindNull(2)
        }
        val _tmpBookingRateConfig: BookingConfigRateInner? = entity.bookingRateConfig
        // Positions 3 to 5 hold the rate minimum, maximum and file-size text, in that order.
        if (_tmpBookingRateConfig != null) {
            statement.bindLong(3, _tmpBookingRateConfig.photosCountMin.toLong())
            statement.bindLong(4, _tmpBookingRateConfig.photosCountMax.toLong())
            val _tmpPhotoMaxSize: String? = _tmpBookingRateConfig.photoMaxSize
            if (_tmpPhotoMaxSize == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpPhotoMaxSize)
            }
        } else {
            // An absent rate config leaves all three rate columns NULL.
            statement.bindNull(3)
            statement.bindNull(4)
            statement.bindNull(5)
        }
        val _tmpBookingRentStopConfig: BookingConfigRentStopInner? =
                entity.bookingRentStopConfig
        // Positions 6 to 8 mirror positions 3 to 5 for the rent-stop config.
        if (_tmpBookingRentStopConfig != null) {
            statement.bindLong(6, _tmpBookingRentStopConfig.photosCountMin.toLong())
            statement.bindLong(7, _tmpBookingRentStopConfig.photosCountMax.toLong())
            val _tmpPhotoMaxSize_1: String? = _tmpBookingRentStopConfig.photoMaxSize
            if (_tmpPhotoMaxSize_1 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpPhotoMaxSize_1)
            }
        } else {
            statement.bindNull(6)
            statement.bindNull(7)
            statement.bindNull(8)
        }
    }
}
