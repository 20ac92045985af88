package io.dalnorio.rightcar.data.repositories.local.db.rental

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo
import io.dalnorio.rightcar.utils.db.converters.RentalTrackConverters
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RentalTrackDAO_Impl(
  __db: RoomDatabase,
) : RentalTrackDAO {
  private val __db: RoomDatabase

  private val __insertAdapterOfRentalTrackDataEntity: EntityInsertAdapter<RentalTrackDataEntity>

  private val __rentalTrackConverters: RentalTrackConverters = RentalTrackConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfRentalTrackDataEntity = object : EntityInsertAdapter<RentalTrackDataEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `rental_track` (`id`,`rental_id`,`saved_time_utc`,`tracks`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RentalTrackDataEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.rentalId)
        statement.bindText(3, entity.timeForSaveUtc)
        val _tmpTracks: String? = __rentalTrackConverters.fromListOfTrackInfoToString(entity.tracks)
        if (_tmpTracks == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTracks)
        }
      }
    }
  }

  public override suspend fun insert(rentalTrackDataEntity: RentalTrackDataEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRentalTrackDataEntity.insert(_connection, rentalTrackDataEntity)
  }

  public override suspend fun insertSingleRentalTrack(rentalTrackDataEntity: RentalTrackDataEntity): Unit = performInTransactionSuspending(__db) {
    super@RentalTrackDAO_Impl.insertSingleRentalTrack(rentalTrackDataEntity)
  }

  public override suspend fun getRentalTrackByRentalIdSync(rentalId: String): RentalTrackDataEntity? {
    val _sql: String = "SELECT * FROM rental_track WHERE rental_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, rentalId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRentalId: Int = getColumnIndexOrThrow(_stmt, "rental_id")
        val _columnIndexOfTimeForSaveUtc: Int = getColumnIndexOrThrow(_stmt, "saved_time_utc")
        val _columnIndexOfTracks: Int = getColumnIndexOrThrow(_stmt, "tracks")
        val _result: RentalTrackDataEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpRentalId: String
          _tmpRentalId = _stmt.getText(_columnIndexOfRentalId)
          val _tmpTimeForSaveUtc: String
          _tmpTimeForSaveUtc = _stmt.getText(_columnIndexOfTimeForSaveUtc)
          val _tmpTracks: List<TrackInfo>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTracks)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTracks)
          }
          _tmpTracks = __rentalTrackConverters.fromStringToDoubleListOfTrackInfo(_tmp)
          _result = RentalTrackDataEntity(
            id = _tmpId,
            rentalId = _tmpRentalId,
            timeForSaveUtc = _tmpTimeForSaveUtc,
            tracks = _tmpTracks,
          )
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateRentalTrackPolyline(
    rentalId: String,
    timeForSaveUtc: String,
    tracks: List<TrackInfo>?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE rental_track SET tracks =?, saved_time_utc =? WHERE rental_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmpTracks: String? = __rentalTrackConverters.fromListOfTrackInfoToString(tracks)
      if (_tmpTracks == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpTracks)
      }
      _argIndex = 2
      _stmt.bindText(_argIndex, timeForSaveUtc)
      _argIndex = 3
      _stmt.bindText(_argIndex, rentalId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
