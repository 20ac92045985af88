/*
 * Implements BookingConfigDAO over a RoomDatabase by running each call on a connection it obtains.
 * Writes go through performBlocking with a write connection inside a transaction, and reads go
 * through performSuspending with a read-only connection and no transaction. Each read prepares its
 * SELECT, steps once, maps columns by fixed position into a holder object and closes the statement
 * in finally. Inserts are handed to a reusable BookingConfigInsertAdapter, and the single-config
 * replace runs the interface's default body inside an outer transaction.
 */
package io.dalnorio.rightcar.data.repositories.local.db.setup

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigCommonInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigDataEntity
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRateInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRentStopInner

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class BookingConfigDAO_Impl(
    private val __db: RoomDatabase
) : BookingConfigDAO {
    /**
     * Binds entity fields to an INSERT OR REPLACE statement; it is built once in init and reused
     * for every insert.
     */
    private val __insertAdapterOfBookingConfigDataEntity: EntityInsertAdapter<BookingConfigDataEntity>

    init {
        this.__insertAdapterOfBookingConfigDataEntity = BookingConfigInsertAdapter()
    }

    /**
     * The arguments false and true request a writable connection wrapped in a transaction.
     */
    public override fun insert(bookingConfigDataEntity: BookingConfigDataEntity): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfBookingConfigDataEntity.insert(_connection, bookingConfigDataEntity)
    }

    /**
     * The outer transaction makes the delete and the insert called by the default body run within
     * one transaction.
     */
    public override fun insertSingleBookingConfig(bookingConfigDataEntity: BookingConfigDataEntity): Unit = performBlocking(__db, false, true) { _ ->
        super@BookingConfigDAO_Impl.insertSingleBookingConfig(bookingConfigDataEntity)
    }

    public override suspend fun getBookingRateConfig(): BookingConfigRateInner? {
        val _sql: String =
                "SELECT rate_photos_count_min, rate_photos_count_max, rate_photo_file_max_size from booking_config"
        // The arguments true and false request a read-only connection without a transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // These indexes are positions in the SELECT column list above, so reordering the
                // query means changing them too.
                val _columnIndexOfRatePhotosCountMin: Int = 0
                val _columnIndexOfRatePhotosCountMax: Int = 1
                val _columnIndexOfRatePhotoFileMaxSize: Int = 2
                val _result: BookingConfigRateInner?
                if (_stmt.step()) {
                    val _tmpRatePhotosCountMin: Int
                    // SQLite integers come back as Long and are narrowed with toInt, so a stored
                    // 4294967297 would read as 1.
                    _tmpRatePhotosCountMin = _stmt.getLong(_columnIndexOfRatePhotosCountMin).toInt()
                    val _tmpRatePhotosCountMax: Int
                    _tmpRatePhotosCountMax = _stmt.getLong(_columnIndexOfRatePhotosCountMax).toInt()
                    val _tmpRatePhotoFileMaxSize: String?
                    if (_stmt.isNull(_columnIndexOfRatePhotoFileMaxSize)) {
                        _tmpRatePhotoFileMaxSize = null
                    } else {
                        _tmpRatePhotoFileMaxSize = _stmt.getText(_columnIndexOfRatePhotoFileMaxSize)
                    }
                    _result = BookingConfigRateInner(_tmpRatePhotosCountMin, _tmpRatePhotosCountMax,
                            _tmpRatePhotoFileMaxSize)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement both on return and when mapping
                // throws.
                _stmt.close()
            }
        }
    }

    /**
     * Follows the same single-row, fixed-position pattern as getBookingRateConfig, over the
     * rent_stop columns.
     */
    public override suspend fun getBookingRentStopConfig(): BookingConfigRentStopInner? {
        val _sql: String =
                "SELECT rent_stop_photos_count_min, rent_stop_photos_count_max, rent_stop_photo_file_max_size from booking_config"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfRentStopPhotosCountMin: Int = 0
                val _columnIndexOfRentStopPhotosCountMax: Int = 1
                val _columnIndexOfRentStopPhotoFileMaxSize: Int = 2
                val _result: BookingConfigRentStopInner?
                if (_stmt.step()) {
                    val _tmpRentStopPhotosCountMin: Int
                    _tmpRentStopPhotosCountMin =
                            _stmt.getLong(_columnIndexOfRentStopPhotosCountMin).toInt()
                    val _tmpRentStopPhotosCountMax: Int
                    _tmpRentStopPhotosCountMax =
                            _stmt.getLong(_columnIndexOfRentStopPhotosCountMax).toInt()
                    val _tmpRentStopPhotoFileMaxSize: String?
                    if (_stmt.isNull(_columnIndexOfRentStopPhotoFileMaxSize)) {
                        _tmpRentStopPhotoFileMaxSize = null
                    } else {
                        _tmpRentStopPhotoFileMaxSize =
                                _stmt.getText(_columnIndexOfRentStopPhotoFileMaxSize)
                    }
                    _result = BookingConfigRentStopInner(_tmpRentStopPhotosCountMin,
                            _tmpRentStopPhotosCountMax, _tmpRentStopPhotoFileMaxSize)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * When a row exists this returns a non-null holder, even if its one text column is NULL.
     */
    public override suspend fun getBookingCommonConfig(): BookingConfigCommonInner? {
        val _sql: String =
                "SELECT max_days_forward_from_current_date from booking_config"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfMaxDaysForwardFromCurrentDate: Int = 0
                val _result: BookingConfigCommonInner?
                if (_stmt.step()) {
                    val _tmpMaxDaysForwardFromCurrentDate: String?
                    if (_stmt.isNull(_columnIndexOfMaxDaysForwardFromCurrentDate)) {
                        _tmpMaxDaysForwardFromCurrentDate = null
                    } else {
                        _tmpMaxDaysForwardFromCurrentDate =
                                _stmt.getText(_columnIndexOfMaxDaysForwardFromCurrentDate)
                    }
                    _result = BookingConfigCommonInner(_tmpMaxDaysForwardFromCurrentDate)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Called directly, this runs as its own write transaction; called from
     * insertSingleBookingConfig, it runs under that outer transaction.
     */
    public override fun deleteBookingConfig() {
        val _sql: String = "DELETE FROM booking_config"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step executes the DELETE, which returns no rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The list is empty because no entity field here needs a type converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
