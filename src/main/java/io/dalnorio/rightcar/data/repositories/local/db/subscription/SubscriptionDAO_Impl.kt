/*
 * Implements SubscriptionDAO on a RoomDatabase. Writes run on a connection from performSuspending
 * or performBlocking, and reads are wrapped by createFlow, which reruns the query whenever the
 * subscriptions table changes. One SubscriptionsConverters instance turns the bought list to and
 * from a single text column, and booleans are stored as 0 or 1. Every prepared statement is closed
 * in a finally block, so a thrown error does not leak it.
 */
package io.dalnorio.rightcar.data.repositories.local.db.subscription

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.utils.db.converters.SubscriptionsConverters
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class SubscriptionDAO_Impl(
  __db: RoomDatabase,
) : SubscriptionDAO {
  private val __db: RoomDatabase

  /**
   * The same converter object encodes lists on insert and update and decodes them on read, so both
   * directions always match.
   */
  private val __subscriptionsConverters: SubscriptionsConverters = SubscriptionsConverters()

  /**
   * Built once in init and reused for every insert.
   */
  private val __insertAdapterOfSubscriptionsDataEntity: EntityInsertAdapter<SubscriptionsDataEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfSubscriptionsDataEntity = object : EntityInsertAdapter<SubscriptionsDataEntity>() {
      // nullif(?, 0) binds an id of 0 as NULL so the database picks the key; a non-zero id such as
      // 5 is kept, and OR REPLACE overwrites a row that conflicts on it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `subscriptions` (`id`,`subscriptions_in_service_enabled`,`subscriptions_common_description_text`,`subscriptions_bought`) VALUES (nullif(?, 0),?,?,?)"

      // Bind positions 1 to 4 follow the column order in the INSERT text.
      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionsDataEntity) {
        statement.bindLong(1, entity.id.toLong())
        // true is stored as 1 and false as 0; readers treat any non-zero value as true.
        val _tmp: Int = if (entity.subscriptionsInServiceEnabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.subscriptionsCommonDescriptionText)
        val _tmp_1: List<SubscriptionData>? = entity.subscriptionsBought
        val _tmp_2: String? = __subscriptionsConverters.fromSubscriptionDataListToString(_tmp_1)
        // A null result from the converter is stored as SQL NULL, which readers detect with isNull
        // before decoding.
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_2)
        }
      }
    }
  }

  public override suspend fun insert(subscriptionsDataEntity: SubscriptionsDataEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubscriptionsDataEntity.insert(_connection, subscriptionsDataEntity)
  }

  /**
   * Runs the interface's default body, clear then insert, inside performInTransactionSuspending so
   * both steps commit or fail together.
   */
  public override suspend fun insertSingleSubscriptionsSetup(subscriptionsDataEntity: SubscriptionsDataEntity): Unit = performInTransactionSuspending(__db) {
    super@SubscriptionDAO_Impl.insertSingleSubscriptionsSetup(subscriptionsDataEntity)
  }

  public override fun getAllSubscriptionsSetupFlow(): Flow<List<SubscriptionsDataEntity>> {
    val _sql: String = "SELECT * FROM subscriptions"
    // The table list tells createFlow which changes trigger a fresh query, and each run emits a
    // new list.
    return createFlow(__db, false, arrayOf("subscriptions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so the order of SELECT * does not matter, and a missing
        // column throws instead of reading the wrong slot.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSubscriptionsInServiceEnabled: Int = getColumnIndexOrThrow(_stmt,
            "subscriptions_in_service_enabled")
        val _columnIndexOfSubscriptionsCommonDescriptionText: Int = getColumnIndexOrThrow(_stmt,
            "subscriptions_common_description_text")
        val _columnIndexOfSubscriptionsBought: Int = getColumnIndexOrThrow(_stmt,
            "subscriptions_bought")
        val _result: MutableList<SubscriptionsDataEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubscriptionsDataEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSubscriptionsInServiceEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSubscriptionsInServiceEnabled).toInt()
          _tmpSubscriptionsInServiceEnabled = _tmp != 0
          val _tmpSubscriptionsCommonDescriptionText: String
          // Read without a null check because the entity field is a non-null String.
          _tmpSubscriptionsCommonDescriptionText = _stmt.getText(_columnIndexOfSubscriptionsCommonDescriptionText)
          val _tmpSubscriptionsBought: List<SubscriptionData>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionsBought)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSubscriptionsBought)
          }
          _tmpSubscriptionsBought = __subscriptionsConverters.fromStringToSubscriptionData(_tmp_1)
          _item = SubscriptionsDataEntity(_tmpId,_tmpSubscriptionsInServiceEnabled,_tmpSubscriptionsCommonDescriptionText,_tmpSubscriptionsBought)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFirstSubscriptionsDataEntity(): Flow<SubscriptionsDataEntity?> {
    val _sql: String = "SELECT * FROM subscriptions LIMIT 1"
    return createFlow(__db, false, arrayOf("subscriptions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSubscriptionsInServiceEnabled: Int = getColumnIndexOrThrow(_stmt,
            "subscriptions_in_service_enabled")
        val _columnIndexOfSubscriptionsCommonDescriptionText: Int = getColumnIndexOrThrow(_stmt,
            "subscriptions_common_description_text")
        val _columnIndexOfSubscriptionsBought: Int = getColumnIndexOrThrow(_stmt,
            "subscriptions_bought")
        val _result: SubscriptionsDataEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSubscriptionsInServiceEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSubscriptionsInServiceEnabled).toInt()
          _tmpSubscriptionsInServiceEnabled = _tmp != 0
          val _tmpSubscriptionsCommonDescriptionText: String
          _tmpSubscriptionsCommonDescriptionText = _stmt.getText(_columnIndexOfSubscriptionsCommonDescriptionText)
          val _tmpSubscriptionsBought: List<SubscriptionData>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionsBought)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSubscriptionsBought)
          }
          _tmpSubscriptionsBought = __subscriptionsConverters.fromStringToSubscriptionData(_tmp_1)
          _result = SubscriptionsDataEntity(_tmpId,_tmpSubscriptionsInServiceEnabled,_tmpSubscriptionsCommonDescriptionText,_tmpSubscriptionsBought)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSubscriptionsSetupCommonText(): Flow<String?> {
    val _sql: String = "SELECT subscriptions_common_description_text FROM subscriptions"
    return createFlow(__db, false, arrayOf("subscriptions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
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
   * Non-suspending, so it blocks the calling thread until the delete finishes; the transactional
   * setup call runs it before inserting.
   */
  public override fun clearSubscriptionsSetup(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM subscriptions"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun updateSubscriptionsBought(subscriptionsBought: List<SubscriptionData>): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE subscriptions SET subscriptions_bought =?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The list passes through the same converter as inserts, so updated rows decode like
      // inserted ones.
      val _tmp: String? = __subscriptionsConverters.fromSubscriptionDataListToString(subscriptionsBought)
      if (_tmp == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, _tmp)
      }
      // One step applies the update to all rows, and zero matching rows is not an error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because this DAO creates its own SubscriptionsConverters and needs none supplied from
     * outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
