/*
 * Implements the adverts DAO on a Room database by running each operation through Room's
 * suspending connection helpers. Writes go through a prepared INSERT OR REPLACE statement. A
 * Converters instance turns its three media lists into text, and reads turn that text back into
 * lists. insertSingleAdverts delegates to the interface's default body, which calls clearAdverts
 * and then insert, and wraps both in one transaction. The entity is built only from the first row
 * the query returns. Each prepared statement is closed whether the step succeeds or throws.
 */
package io.dalnorio.rightcar.data.repositories.local.db.adverts

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import io.dalnorio.rightcar.domain.entities.adverts.AdvertsDataEntity
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.utils.db.converters.Converters

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class AdvertsDAO_Impl(
  __db: RoomDatabase,
) : AdvertsDAO {
  private val __db: RoomDatabase

  private val __converters: Converters = Converters()

  /**
   * Built once in init and reused for every insert; it supplies the SQL and binds one entity's
   * fields to it.
   */
  private val __insertAdapterOfAdvertsDataEntity: EntityInsertAdapter<AdvertsDataEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfAdvertsDataEntity = object : EntityInsertAdapter<AdvertsDataEntity>() {
      // nullif turns an id of 0 into NULL, so a zero id is not written as a literal key value;
      // REPLACE overwrites any row that clashes on a unique key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `adverts` (`id`,`adverts_menu`,`adverts_booking_main`,`adverts_booking_search`) VALUES (nullif(?, 0),?,?,?)"

      // Indexes 1 to 4 follow the column order in createQuery; each list column is bound as NULL
      // when the converter returns null, otherwise as its text form.
      protected override fun bind(statement: SQLiteStatement, entity: AdvertsDataEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: List<MediaContent>? = entity.advertsMenu
        val _tmp_1: String? = __converters.fromMediaContentList(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_1)
        }
        val _tmp_2: List<MediaContent>? = entity.advertsBookingMain
        val _tmp_3: String? = __converters.fromMediaContentList(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_3)
        }
        val _tmp_4: List<MediaContent>? = entity.advertsBookingSearch
        val _tmp_5: String? = __converters.fromMediaContentList(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_5)
        }
      }
    }
  }

  /**
   * Runs as a writable operation (not read-only) inside a transaction.
   */
  public override suspend fun insert(advertsDataEntity: AdvertsDataEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAdvertsDataEntity.insert(_connection, advertsDataEntity)
  }

  /**
   * The super call reaches the interface's default body, so clearAdverts and insert share this one
   * transaction.
   */
  public override suspend fun insertSingleAdverts(advertsDataEntity: AdvertsDataEntity): Unit = performInTransactionSuspending(__db) {
    super@AdvertsDAO_Impl.insertSingleAdverts(advertsDataEntity)
  }

  public override suspend fun getAdverts(): AdvertsDataEntity? {
    val _sql: String = "SELECT * FROM adverts LIMIT 1"
    // Runs as a read-only operation outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each lookup throws if the column is absent from the result set, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdvertsMenu: Int = getColumnIndexOrThrow(_stmt, "adverts_menu")
        val _columnIndexOfAdvertsBookingMain: Int = getColumnIndexOrThrow(_stmt, "adverts_booking_main")
        val _columnIndexOfAdvertsBookingSearch: Int = getColumnIndexOrThrow(_stmt, "adverts_booking_search")
        val _result: AdvertsDataEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAdvertsMenu: List<MediaContent>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAdvertsMenu)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdvertsMenu)
          }
          // A NULL column becomes a null String handed to the converter, which decides what list
          // value it maps to.
          _tmpAdvertsMenu = __converters.toMediaContentList(_tmp)
          val _tmpAdvertsBookingMain: List<MediaContent>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfAdvertsBookingMain)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAdvertsBookingMain)
          }
          _tmpAdvertsBookingMain = __converters.toMediaContentList(_tmp_1)
          val _tmpAdvertsBookingSearch: List<MediaContent>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAdvertsBookingSearch)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAdvertsBookingSearch)
          }
          _tmpAdvertsBookingSearch = __converters.toMediaContentList(_tmp_2)
          _result = AdvertsDataEntity(_tmpId, _tmpAdvertsMenu, _tmpAdvertsBookingMain, _tmpAdvertsBookingSearch)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAdverts() {
    val _sql: String = "DELETE FROM adverts"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports no required converter classes; the Converters used here is created directly in this
   * class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
