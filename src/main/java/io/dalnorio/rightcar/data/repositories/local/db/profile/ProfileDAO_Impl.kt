/*
 * Implements ProfileDAO on a RoomDatabase by preparing SQLite statements, binding entity fields to
 * numbered placeholders and mapping result columns back into ProfileDataEntity. All writes of
 * whole entities go through two adapters built once in init: an INSERT OR REPLACE adapter and an
 * UPDATE OR ABORT adapter keyed by id. Both adapters share one Converters instance that turns the
 * vehicles and levels lists into text and back. Each method hands its work to performBlocking or
 * performSuspending, with flags saying whether the work is read-only and whether it needs a
 * transaction. The readers look only at the first row, and getProfile re-runs its query whenever
 * Room reports that the profile table changed.
 */
package io.dalnorio.rightcar.data.repositories.local.db.profile

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import io.dalnorio.rightcar.data.dto.common.profile.RegistrationLevelInfoResponse
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.utils.db.converters.Converters
import kotlin.reflect.KClass

/**
 * Holds the database handle, the converters and the two adapters for its whole lifetime. Every
 * statement a method prepares is closed in a finally block, so it is released even when binding or
 * reading throws.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ProfileDAO_Impl(
  __db: RoomDatabase,
) : ProfileDAO {
  /**
   * Every method runs against this database. It also supplies the invalidation tracker that drives
   * getProfile.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfProfileDataEntity: EntityInsertAdapter<ProfileDataEntity>

  /**
   * Both adapters and both row readers use this one instance, so the list-to-text and text-to-list
   * mappings go through the same converter methods in every direction.
   */
  private val __converters: Converters = Converters()

  private val __updateAdapterOfProfileDataEntity: EntityDeleteOrUpdateAdapter<ProfileDataEntity>
  /**
   * Both adapters are built here, before any method can use them. Their SQL lists fourteen columns
   * in the same order as the bind positions below, so adding or removing a column means changing
   * the SQL and every bind index together.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfProfileDataEntity = object :
        EntityInsertAdapter<ProfileDataEntity>() {
      // nullif(?, 0) writes an id of 0 as NULL rather than 0; if id is an integer primary key,
      // SQLite then picks the key itself. REPLACE deletes any existing row whose key or unique
      // value collides, then inserts the new one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `profile` (`id`,`username`,`email`,`emailTemp`,`name`,`documents`,`documentsRequired`,`hasCard`,`gesture`,`message_documents_send`,`message_documents_required`,`message_documents_success`,`vehicles`,`levels`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProfileDataEntity) {
        statement.bindLong(1, entity.id.toLong())
        // Each nullable text field binds NULL when null and the string otherwise, which keeps
        // positions 2 to 5 aligned with the column list.
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUsername)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpEmail)
        }
        val _tmpEmailTemp: String? = entity.emailTemp
        if (_tmpEmailTemp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpEmailTemp)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpName)
        }
        // documents is a non-null Boolean and is stored as an integer: true binds 1 and false
        // binds 0.
        val _tmp: Int = if (entity.documents) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        // Nullable booleans have three states: null binds NULL, true binds 1 and false binds 0.
        // This lets a reader tell an unset value apart from false.
        val _tmpDocumentsRequired: Boolean? = entity.documentsRequired
        val _tmp_1: Int?
        if (_tmpDocumentsRequired == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = if (_tmpDocumentsRequired) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1.toLong())
        }
        val _tmpHasCard: Boolean? = entity.hasCard
        val _tmp_2: Int?
        if (_tmpHasCard == null) {
          _tmp_2 = null
        } else {
          _tmp_2 = if (_tmpHasCard) 1 else 0
        }
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2.toLong())
        }
        val _tmpGesture: String? = entity.gesture
        if (_tmpGesture == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpGesture)
        }
        // Property and column names differ from here on. messageRegistrationNeed fills
        // message_documents_send, messageRegistrationResendNeed fills message_documents_required,
        // and messageRegistrationSuccess fills message_documents_success.
        val _tmpMessageRegistrationNeed: String? = entity.messageRegistrationNeed
        if (_tmpMessageRegistrationNeed == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpMessageRegistrationNeed)
        }
        val _tmpMessageRegistrationResendNeed: String? = entity.messageRegistrationResendNeed
        if (_tmpMessageRegistrationResendNeed == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpMessageRegistrationResendNeed)
        }
        val _tmpMessageRegistrationSuccess: String? = entity.messageRegistrationSuccess
        if (_tmpMessageRegistrationSuccess == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpMessageRegistrationSuccess)
        }
        // The shared converter turns the vehicle list into text. Whenever the converter returns
        // null, the column gets NULL.
        val _tmpVehicles: List<VehicleInfo>? = entity.vehicles
        val _tmpVehicles_1: String? = __converters.fromVehicleInfoListToString(_tmpVehicles)
        if (_tmpVehicles_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpVehicles_1)
        }
        // levels is handled the same way as vehicles, through its own converter method.
        val _tmpLevels: List<RegistrationLevelInfoResponse>? = entity.levels
        val _tmpLevels_1: String? = __converters.fromRegistrationLevelListToString(_tmpLevels)
        if (_tmpLevels_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLevels_1)
        }
      }
    }
    this.__updateAdapterOfProfileDataEntity = object :
        EntityDeleteOrUpdateAdapter<ProfileDataEntity>() {
      // Rewrites every column, id included, of the row whose id matches the entity. OR ABORT
      // undoes only this statement on a constraint clash and keeps earlier changes in the
      // transaction. If no row has that id, nothing changes and no exception is raised.
      protected override fun createQuery(): String = "UPDATE OR ABORT `profile` SET `id` = ?,`username` = ?,`email` = ?,`emailTemp` = ?,`name` = ?,`documents` = ?,`documentsRequired` = ?,`hasCard` = ?,`gesture` = ?,`message_documents_send` = ?,`message_documents_required` = ?,`message_documents_success` = ?,`vehicles` = ?,`levels` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProfileDataEntity) {
        // Positions 1 to 14 are bound exactly as in the insert adapter, and the same renamed
        // message columns apply.
        statement.bindLong(1, entity.id.toLong())
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUsername)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpEmail)
        }
        val _tmpEmailTemp: String? = entity.emailTemp
        if (_tmpEmailTemp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpEmailTemp)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpName)
        }
        val _tmp: Int = if (entity.documents) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmpDocumentsRequired: Boolean? = entity.documentsRequired
        val _tmp_1: Int?
        if (_tmpDocumentsRequired == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = if (_tmpDocumentsRequired) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1.toLong())
        }
        val _tmpHasCard: Boolean? = entity.hasCard
        val _tmp_2: Int?
        if (_tmpHasCard == null) {
          _tmp_2 = null
        } else {
          _tmp_2 = if (_tmpHasCard) 1 else 0
        }
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2.toLong())
        }
        val _tmpGesture: String? = entity.gesture
        if (_tmpGesture == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpGesture)
        }
        val _tmpMessageRegistrationNeed: String? = entity.messageRegistrationNeed
        if (_tmpMessageRegistrationNeed == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpMessageRegistrationNeed)
        }
        val _tmpMessageRegistrationResendNeed: String? = entity.messageRegistrationResendNeed
        if (_tmpMessageRegistrationResendNeed == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpMessageRegistrationResendNeed)
        }
        val _tmpMessageRegistrationSuccess: String? = entity.messageRegistrationSuccess
        if (_tmpMessageRegistrationSuccess == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpMessageRegistrationSuccess)
        }
        val _tmpVehicles: List<VehicleInfo>? = entity.vehicles
        val _tmpVehicles_1: String? = __converters.fromVehicleInfoListToString(_tmpVehicles)
        if (_tmpVehicles_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpVehicles_1)
        }
        val _tmpLevels: List<RegistrationLevelInfoResponse>? = entity.levels
        val _tmpLevels_1: String? = __converters.fromRegistrationLevelListToString(_tmpLevels)
        if (_tmpLevels_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLevels_1)
        }
        // The id is bound a second time, for the WHERE clause. For example, an entity with id 3
        // rewrites the row whose id is 3 and sets that row's id to 3 again.
        statement.bindLong(15, entity.id.toLong())
      }
    }
  }

  /**
   * Runs as a write inside a transaction. Through REPLACE, any row with a clashing key is replaced
   * instead of causing an error.
   */
  public override fun insert(profileDataEntity: ProfileDataEntity): Unit = performBlocking(__db, false, true, { _connection ->
    __insertAdapterOfProfileDataEntity.insert(_connection, profileDataEntity)
  })

  /**
   * Runs the update adapter as a write inside a transaction. The adapter returns a count of
   * changed rows, which this method does not pass on because it returns Unit.
   */
  public override fun updateProfile(profileDataEntity: ProfileDataEntity): Unit = performBlocking(__db, false, true, { _connection ->
    __updateAdapterOfProfileDataEntity.handle(_connection, profileDataEntity)
  })

  /**
   * Runs the interface's own delete-then-insert body inside one write transaction, so both steps
   * commit together or not at all.
   */
  public override fun insertSingleProfile(profileDataEntity: ProfileDataEntity): Unit = performBlocking(__db, false, true, { _connection ->
    super@ProfileDAO_Impl.insertSingleProfile(profileDataEntity)
  })

  /**
   * Returns LiveData whose value is recomputed on a database connection whenever Room's
   * invalidation tracker reports a change to the profile table. The false argument means the query
   * runs without a transaction, and the emitted value is null while the table is empty.
   */
  public override fun getProfile(): LiveData<ProfileDataEntity> {
    val _sql: String = "SELECT * FROM profile"
    return __db.invalidationTracker.createLiveData(arrayOf<String>("profile"), false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Column indexes are looked up by name rather than assumed from position.
      // getColumnIndexOrThrow throws if a named column is missing from the result, so a renamed
      // column fails here at read time.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfEmailTemp: Int = getColumnIndexOrThrow(_stmt, "emailTemp")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDocuments: Int = getColumnIndexOrThrow(_stmt, "documents")
        val _columnIndexOfDocumentsRequired: Int = getColumnIndexOrThrow(_stmt, "documentsRequired")
        val _columnIndexOfHasCard: Int = getColumnIndexOrThrow(_stmt, "hasCard")
        val _columnIndexOfGesture: Int = getColumnIndexOrThrow(_stmt, "gesture")
        val _columnIndexOfMessageRegistrationNeed: Int = getColumnIndexOrThrow(_stmt, "message_documents_send")
        val _columnIndexOfMessageRegistrationResendNeed: Int = getColumnIndexOrThrow(_stmt, "message_documents_required")
        val _columnIndexOfMessageRegistrationSuccess: Int = getColumnIndexOrThrow(_stmt, "message_documents_success")
        val _columnIndexOfVehicles: Int = getColumnIndexOrThrow(_stmt, "vehicles")
        val _columnIndexOfLevels: Int = getColumnIndexOrThrow(_stmt, "levels")
        val _result: ProfileDataEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // id is read as a long and narrowed to Int.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpEmailTemp: String?
          if (_stmt.isNull(_columnIndexOfEmailTemp)) {
            _tmpEmailTemp = null
          } else {
            _tmpEmailTemp = _stmt.getText(_columnIndexOfEmailTemp)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          // documents is read without a null check, so a NULL reads as 0 and becomes false. Any
          // non-zero value, for example 2, becomes true.
          val _tmpDocuments: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDocuments).toInt()
          _tmpDocuments = _tmp != 0
          val _tmpDocumentsRequired: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfDocumentsRequired)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDocumentsRequired).toInt()
          }
          // Reverses the nullable boolean encoding: NULL stays null, 0 becomes false and any other
          // number becomes true.
          _tmpDocumentsRequired = if (_tmp_1 == null) null else _tmp_1 != 0
          val _tmpHasCard: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasCard)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasCard).toInt()
          }
          _tmpHasCard = if (_tmp_2 == null) null else _tmp_2 != 0
          val _tmpGesture: String?
          if (_stmt.isNull(_columnIndexOfGesture)) {
            _tmpGesture = null
          } else {
            _tmpGesture = _stmt.getText(_columnIndexOfGesture)
          }
          // The renamed message columns map back to the same properties that the adapters read
          // them from.
          val _tmpMessageRegistrationNeed: String?
          if (_stmt.isNull(_columnIndexOfMessageRegistrationNeed)) {
            _tmpMessageRegistrationNeed = null
          } else {
            _tmpMessageRegistrationNeed = _stmt.getText(_columnIndexOfMessageRegistrationNeed)
          }
          val _tmpMessageRegistrationResendNeed: String?
          if (_stmt.isNull(_columnIndexOfMessageRegistrationResendNeed)) {
            _tmpMessageRegistrationResendNeed = null
          } else {
            _tmpMessageRegistrationResendNeed = _stmt.getText(_columnIndexOfMessageRegistrationResendNeed)
          }
          val _tmpMessageRegistrationSuccess: String?
          if (_stmt.isNull(_columnIndexOfMessageRegistrationSuccess)) {
            _tmpMessageRegistrationSuccess = null
          } else {
            _tmpMessageRegistrationSuccess = _stmt.getText(_columnIndexOfMessageRegistrationSuccess)
          }
          val _tmpVehicles: List<VehicleInfo>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfVehicles)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfVehicles)
          }
          // A NULL vehicles column is passed to the converter as null, and its result may be null.
          _tmpVehicles = __converters.fromStringToVehicleInfoList(_tmp_3)
          val _tmpLevels: List<RegistrationLevelInfoResponse>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLevels)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLevels)
          }
          // levels follows the same NULL handling as vehicles above.
          _tmpLevels = __converters.fromStringToRegistrationLevelList(_tmp_4)
          // Arguments are positional, so their order must match ProfileDataEntity's constructor
          // parameters.
          _result = ProfileDataEntity(_tmpId,_tmpUsername,_tmpEmail,_tmpEmailTemp,_tmpName,_tmpDocuments,_tmpDocumentsRequired,_tmpHasCard,_tmpGesture,_tmpMessageRegistrationNeed,_tmpMessageRegistrationResendNeed,_tmpMessageRegistrationSuccess,
              _tmpVehicles,_tmpLevels)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Reads the same row on the calling thread, in read-only mode and without a transaction. Unlike
   * getProfile, it cannot return null: it throws when the table is empty.
   */
  public override fun getProfileSync(): ProfileDataEntity = performBlocking(__db, true, false, { _connection ->
    val _sql: String = "SELECT * FROM profile"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
      val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
      val _columnIndexOfEmailTemp: Int = getColumnIndexOrThrow(_stmt, "emailTemp")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDocuments: Int = getColumnIndexOrThrow(_stmt, "documents")
      val _columnIndexOfDocumentsRequired: Int = getColumnIndexOrThrow(_stmt, "documentsRequired")
      val _columnIndexOfHasCard: Int = getColumnIndexOrThrow(_stmt, "hasCard")
      val _columnIndexOfGesture: Int = getColumnIndexOrThrow(_stmt, "gesture")
      val _columnIndexOfMessageRegistrationNeed: Int = getColumnIndexOrThrow(_stmt, "message_documents_send")
      val _columnIndexOfMessageRegistrationResendNeed: Int = getColumnIndexOrThrow(_stmt, "message_documents_required")
      val _columnIndexOfMessageRegistrationSuccess: Int = getColumnIndexOrThrow(_stmt, "message_documents_success")
      val _columnIndexOfVehicles: Int = getColumnIndexOrThrow(_stmt, "vehicles")
      val _columnIndexOfLevels: Int = getColumnIndexOrThrow(_stmt, "levels")
      val _result: ProfileDataEntity
      // The row mapping below matches getProfile's step for step, so any column change must be
      // made in both places.
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpUsername: String?
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        }
        val _tmpEmail: String?
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
        }
        val _tmpEmailTemp: String?
        if (_stmt.isNull(_columnIndexOfEmailTemp)) {
          _tmpEmailTemp = null
        } else {
          _tmpEmailTemp = _stmt.getText(_columnIndexOfEmailTemp)
        }
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpDocuments: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDocuments).toInt()
        _tmpDocuments = _tmp != 0
        val _tmpDocumentsRequired: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfDocumentsRequired)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDocumentsRequired).toInt()
        }
        _tmpDocumentsRequired = if (_tmp_1 == null) null else _tmp_1 != 0
        val _tmpHasCard: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfHasCard)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfHasCard).toInt()
        }
        _tmpHasCard = if (_tmp_2 == null) null else _tmp_2 != 0
        val _tmpGesture: String?
        if (_stmt.isNull(_columnIndexOfGesture)) {
          _tmpGesture = null
        } else {
          _tmpGesture = _stmt.getText(_columnIndexOfGesture)
        }
        val _tmpMessageRegistrationNeed: String?
        if (_stmt.isNull(_columnIndexOfMessageRegistrationNeed)) {
          _tmpMessageRegistrationNeed = null
        } else {
          _tmpMessageRegistrationNeed = _stmt.getText(_columnIndexOfMessageRegistrationNeed)
        }
        val _tmpMessageRegistrationResendNeed: String?
        if (_stmt.isNull(_columnIndexOfMessageRegistrationResendNeed)) {
          _tmpMessageRegistrationResendNeed = null
        } else {
          _tmpMessageRegistrationResendNeed = _stmt.getText(_columnIndexOfMessageRegistrationResendNeed)
        }
        val _tmpMessageRegistrationSuccess: String?
        if (_stmt.isNull(_columnIndexOfMessageRegistrationSuccess)) {
          _tmpMessageRegistrationSuccess = null
        } else {
          _tmpMessageRegistrationSuccess = _stmt.getText(_columnIndexOfMessageRegistrationSuccess)
        }
        val _tmpVehicles: List<VehicleInfo>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfVehicles)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfVehicles)
        }
        _tmpVehicles = __converters.fromStringToVehicleInfoList(_tmp_3)
        val _tmpLevels: List<RegistrationLevelInfoResponse>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfLevels)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfLevels)
        }
        _tmpLevels = __converters.fromStringToRegistrationLevelList(_tmp_4)
        _result = ProfileDataEntity(_tmpId,_tmpUsername,_tmpEmail,_tmpEmailTemp,_tmpName,_tmpDocuments,_tmpDocumentsRequired,_tmpHasCard,_tmpGesture,_tmpMessageRegistrationNeed,_tmpMessageRegistrationResendNeed,_tmpMessageRegistrationSuccess,
            _tmpVehicles,_tmpLevels)
      } else {
        // error throws IllegalStateException, so this method must only be called once a profile
        // row exists.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <io.dalnorio.rightcar.domain.entities.ProfileDataEntity>.")
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Suspends instead of blocking, reading only the hasCard column of the first row in read-only
   * mode and without a transaction.
   */
  public override suspend fun isProfileHasCard(): Boolean = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT hasCard FROM profile"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        // Column 0 is hasCard, the only column selected. A NULL there reads as 0 and gives false,
        // and any non-zero value gives true.
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        // An empty table also answers false, so callers cannot tell "no profile" apart from "no
        // card".
        _result = false
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Removes every row in one write transaction.
   */
  public override fun deleteProfile(): Unit = performBlocking(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM profile"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step executes the statement; it returns no rows to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * With no WHERE clause, this sets email on every row. The parameter is non-null, so it is always
   * bound as text.
   */
  public override fun updateProfileEmail(email: String): Unit = performBlocking(__db, false, true, { _connection ->
    val _sql: String = "UPDATE profile SET email =?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, email)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Writes documents on every row, as 1 for true and 0 for false, matching how the insert adapter
   * stores it.
   */
  public override fun makeProfileRegistered(documents: Boolean): Unit = performBlocking(__db, false, true, { _connection ->
    val _sql: String = "UPDATE profile SET documents = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (documents) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  public companion object {
    // Returns no converter classes, since this class creates its own Converters instance in
    // __converters.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
