/*
 * Stores and reads one app-setup record in the `setup` table through Room. A single insert adapter
 * flattens a SetupDataEntity and its four nullable nested groups (registration, rental rate,
 * rental feedback, billing) into fifteen columns, turning field-detail lists into text with
 * SetupConverters. Each read method selects a subset of those columns and rebuilds one nested
 * group, or one value, from the first row only. Writes block the caller inside a write
 * transaction, suspend reads run read-only without a transaction, and the LiveData reads re-run
 * their query whenever the invalidation tracker reports a change to `setup`.
 */
package io.dalnorio.rightcar.data.repositories.local.db.setup

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.dalnorio.rightcar.domain.entities.setup.SetupAttestationCaptcha
import io.dalnorio.rightcar.domain.entities.setup.SetupBilling
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupFieldDetails
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate
import io.dalnorio.rightcar.utils.db.converters.SetupConverters
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SetupDAO_Impl(
  __db: RoomDatabase,
) : SetupDAO {
  /**
   * Every insert, delete and query in this class runs against this database, so its connection
   * pool and invalidation tracker are shared by all of them.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves both directions. fromFieldDetailsListToString in bind and
   * fromStringToFieldDetails in the readers must stay inverse, or a stored list will not come back
   * equal.
   */
  private val __setupConverters: SetupConverters = SetupConverters()

  /**
   * Built once in init and reused by insert. It pairs the SQL from createQuery with the column
   * binding in bind.
   */
  private val __insertAdapterOfSetupDataEntity: EntityInsertAdapter<SetupDataEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfSetupDataEntity = object : EntityInsertAdapter<SetupDataEntity>() {
      // OR REPLACE makes a row whose id already exists overwrite the old row instead of failing.
      // nullif(?, 0) stores an id of 0 as NULL, so when id is the table's integer primary key,
      // SQLite assigns the next rowid; for example, id 0 gives a new key and id 5 replaces row 5.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `setup` (`id`,`setup_captcha`,`recaptcha_key`,`is_attestation_enabled`,`registration_photos_group_label`,`registration_fields`,`rental_rate_photos_group_label`,`rental_rate_fields`,`rental_rate_photos_size`,`rental_feedback_enable`,`rental_feedback_photos_group_label`,`rental_feedback_fields`,`rental_feedback_photos_size`,`billing_main_card_removal_allowed`,`billing_wallet_allowed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes are 1-based and must follow the column list in createQuery exactly: 1 is
      // id, 2–3 captcha and key, 4 attestation, 5–6 registration, 7–9 rental rate, 10–13 rental
      // feedback, 14–15 billing. Adding a column means changing both places in step.
      protected override fun bind(statement: SQLiteStatement, entity: SetupDataEntity) {
        // The id is widened to Long because the statement binds integers only as 64-bit values.
        statement.bindLong(1, entity.id.toLong())
        val _tmpCaptchaValue: String? = entity.captchaValue
        // Nullable text is bound explicitly as NULL, because bindText takes a non-null String.
        if (_tmpCaptchaValue == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCaptchaValue)
        }
        val _tmpReCaptchaKey: String? = entity.reCaptchaKey
        if (_tmpReCaptchaKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpReCaptchaKey)
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers turn
        // them back with "!= 0".
        val _tmp: Int = if (entity.isAttestationNeed) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // When the whole registration group is null, both of its columns are bound NULL. Every
        // index is still bound, so no value from a previous use of the statement is left in place.
        val _tmpRegistration: SetupRegistration? = entity.registration
        if (_tmpRegistration != null) {
          val _tmpPhotosGroupLabel: String? = _tmpRegistration.photosGroupLabel
          if (_tmpPhotosGroupLabel == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpPhotosGroupLabel)
          }
          val _tmpRegistrationFields: List<SetupFieldDetails>? = _tmpRegistration.registrationFields
          // The converter decides how a null or empty list is written. If it returns null, the
          // column is stored as NULL.
          val _tmp_1: String? = __setupConverters.fromFieldDetailsListToString(_tmpRegistrationFields)
          if (_tmp_1 == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmp_1)
          }
        } else {
          statement.bindNull(5)
          statement.bindNull(6)
        }
        // A null rental-rate group leaves columns 7 to 9 NULL, and getSetupRentalRate then returns
        // a SetupRentalRate whose three fields are all null, not a null object.
        val _tmpRentalsRate: SetupRentalRate? = entity.rentalsRate
        if (_tmpRentalsRate != null) {
          val _tmpPhotosGroupLabel_1: String? = _tmpRentalsRate.photosGroupLabel
          if (_tmpPhotosGroupLabel_1 == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpPhotosGroupLabel_1)
          }
          val _tmpRateFields: List<SetupFieldDetails>? = _tmpRentalsRate.rateFields
          val _tmp_2: String? = __setupConverters.fromFieldDetailsListToString(_tmpRateFields)
          if (_tmp_2 == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmp_2)
          }
          val _tmpPhotosMaxSize: String? = _tmpRentalsRate.photosMaxSize
          if (_tmpPhotosMaxSize == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpPhotosMaxSize)
          }
        } else {
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
        }
        val _tmpRentalsFeedback: SetupRentalFeedback? = entity.rentalsFeedback
        // When this group is null, rental_feedback_enable is stored as NULL. SQLite reads NULL as
        // integer 0, so getSetupRentalFeedbackEnabled and the feedback readers then report the
        // flag as false.
        if (_tmpRentalsFeedback != null) {
          val _tmp_3: Int = if (_tmpRentalsFeedback.isFeedbackEnabled) 1 else 0
          statement.bindLong(10, _tmp_3.toLong())
          val _tmpPhotosGroupLabel_2: String? = _tmpRentalsFeedback.photosGroupLabel
          if (_tmpPhotosGroupLabel_2 == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpPhotosGroupLabel_2)
          }
          val _tmpFeedbackFields: List<SetupFieldDetails>? = _tmpRentalsFeedback.feedbackFields
          val _tmp_4: String? = __setupConverters.fromFieldDetailsListToString(_tmpFeedbackFields)
          if (_tmp_4 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmp_4)
          }
          val _tmpPhotosMaxSize_1: String? = _tmpRentalsFeedback.photosMaxSize
          if (_tmpPhotosMaxSize_1 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpPhotosMaxSize_1)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
        }
        val _tmpBilling: SetupBilling? = entity.billing
        // A null billing group stores NULL in both flags, and getSetupBilling later rebuilds it as
        // SetupBilling(false, false). The readers return null only when the table has no row.
        if (_tmpBilling != null) {
          val _tmp_5: Int = if (_tmpBilling.billingMainCardRemovalAllowed) 1 else 0
          statement.bindLong(14, _tmp_5.toLong())
          val _tmp_6: Int = if (_tmpBilling.billingWalletAllowed) 1 else 0
          statement.bindLong(15, _tmp_6.toLong())
        } else {
          statement.bindNull(14)
          statement.bindNull(15)
        }
      }
    }
  }

  /**
   * The flags passed to performBlocking mean not read-only and inside a transaction. The calling
   * thread waits until the row is written.
   */
  public override fun insert(setupDataEntity: SetupDataEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfSetupDataEntity.insert(_connection, setupDataEntity)
  }

  // Runs the interface's default implementation inside a write transaction.
  public override fun insertSingleSetup(setupDataEntity: SetupDataEntity): Unit = performBlocking(__db,
      false, true) { _ ->
    super@SetupDAO_Impl.insertSingleSetup(setupDataEntity)
  }

  /**
   * The statement has no WHERE clause, so every row in `setup` is removed. It runs in a write
   * transaction, the same as insert.
   */
  public override fun deleteSetup() {
    val _sql: String = "DELETE FROM setup"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE. The finally block closes the statement even when step
        // throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query has no ORDER BY or LIMIT, and only the first row that step returns is read. The
   * method returns null only when the table is empty.
   */
  public override suspend fun getSetupCaptcha(): SetupAttestationCaptcha? {
    val _sql: String = "SELECT is_attestation_enabled, recaptcha_key FROM setup"
    // The flags passed to performSuspending mean read-only and outside a transaction. The caller
    // suspends instead of blocking.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: SetupAttestationCaptcha?
        if (_stmt.step()) {
          val _tmpIsAttestationEnabled: Boolean
          val _tmp: Int = _stmt.getLong(0).toInt()
          // Any non-zero value counts as enabled: a stored 1 gives true, while 0 or NULL gives
          // false.
          _tmpIsAttestationEnabled = _tmp != 0
          val _tmpRecaptchaKey: String?
          if (_stmt.isNull(1)) {
            _tmpRecaptchaKey = null
          } else {
            _tmpRecaptchaKey = _stmt.getText(1)
          }
          _result = SetupAttestationCaptcha(_tmpIsAttestationEnabled, _tmpRecaptchaKey)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSetupBilling(): SetupBilling? {
    // Both billing flags are read by position: index 0 is main-card removal and index 1 is the
    // wallet.
    val _sql: String = "SELECT billing_main_card_removal_allowed, billing_wallet_allowed  FROM setup"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: SetupBilling?
        if (_stmt.step()) {
          val _tmpBillingMainCardRemovalAllowed: Boolean
          val _tmp: Int = _stmt.getLong(0).toInt()
          _tmpBillingMainCardRemovalAllowed = _tmp != 0
          val _tmpBillingWalletAllowed: Boolean
          val _tmp_1: Int = _stmt.getLong(1).toInt()
          _tmpBillingWalletAllowed = _tmp_1 != 0
          _result = SetupBilling(_tmpBillingMainCardRemovalAllowed, _tmpBillingWalletAllowed)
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
   * This result is not nullable, so an empty table and a NULL column both give false.
   */
  public override suspend fun getSetupRentalFeedbackEnabled(): Boolean {
    val _sql: String = "SELECT rental_feedback_enable FROM setup"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The columns are selected with the fields first and the label second. Their indexes (0 and 1)
   * must match this order, not the order of the constructor arguments.
   */
  public override suspend fun getSetupRegistration(): SetupRegistration? {
    val _sql: String = "SELECT registration_fields, registration_photos_group_label FROM setup"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: SetupRegistration?
        if (_stmt.step()) {
          val _tmpRegistrationFields: List<SetupFieldDetails>?
          val _tmpRegistrationFields_1: String?
          if (_stmt.isNull(0)) {
            _tmpRegistrationFields_1 = null
          } else {
            _tmpRegistrationFields_1 = _stmt.getText(0)
          }
          // A NULL column reaches the converter as null. What list, if any, comes back for that is
          // decided by SetupConverters.
          _tmpRegistrationFields = __setupConverters.fromStringToFieldDetails(_tmpRegistrationFields_1)
          val _tmpPhotosGroupLabel: String?
          if (_stmt.isNull(1)) {
            _tmpPhotosGroupLabel = null
          } else {
            _tmpPhotosGroupLabel = _stmt.getText(1)
          }
          // The constructor takes the label first and the fields second, which is the reverse of
          // the SELECT order.
          _result = SetupRegistration(_tmpPhotosGroupLabel, _tmpRegistrationFields)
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
   * Same query and mapping as getSetupRegistration. The LiveData re-runs it off a transaction
   * whenever the invalidation tracker sees `setup` change, including on deleteSetup, and then
   * posts null for an empty table.
   */
  public override fun getSetupRegistrationLiveData(): LiveData<SetupRegistration?> {
    val _sql: String = "SELECT registration_fields, registration_photos_group_label FROM setup"
    return __db.invalidationTracker.createLiveData(arrayOf("setup"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: SetupRegistration?
        if (_stmt.step()) {
          val _tmpRegistrationFields: List<SetupFieldDetails>?
          val _tmpRegistrationFields_1: String?
          if (_stmt.isNull(0)) {
            _tmpRegistrationFields_1 = null
          } else {
            _tmpRegistrationFields_1 = _stmt.getText(0)
          }
          _tmpRegistrationFields = __setupConverters.fromStringToFieldDetails(_tmpRegistrationFields_1)
          val _tmpPhotosGroupLabel: String?
          if (_stmt.isNull(1)) {
            _tmpPhotosGroupLabel = null
          } else {
            _tmpPhotosGroupLabel = _stmt.getText(1)
          }
          _result = SetupRegistration(_tmpPhotosGroupLabel, _tmpRegistrationFields)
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
   * The flag at index 1 is read with getLong and no null check, so a NULL flag becomes false while
   * the other columns keep their nulls.
   */
  public override suspend fun getSetupRentalFeedback(): SetupRentalFeedback? {
    val _sql: String = "SELECT rental_feedback_photos_group_label, rental_feedback_enable, rental_feedback_fields, rental_feedback_photos_size FROM setup"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: SetupRentalFeedback?
        if (_stmt.step()) {
          val _tmpPhotosGroupLabel: String?
          if (_stmt.isNull(0)) {
            _tmpPhotosGroupLabel = null
          } else {
            _tmpPhotosGroupLabel = _stmt.getText(0)
          }
          val _tmpIsFeedbackEnabled: Boolean
          val _tmp: Int = _stmt.getLong(1).toInt()
          _tmpIsFeedbackEnabled = _tmp != 0
          val _tmpFeedbackFields: List<SetupFieldDetails>?
          val _tmpFeedbackFields_1: String?
          if (_stmt.isNull(2)) {
            _tmpFeedbackFields_1 = null
          } else {
            _tmpFeedbackFields_1 = _stmt.getText(2)
          }
          _tmpFeedbackFields = __setupConverters.fromStringToFieldDetails(_tmpFeedbackFields_1)
          val _tmpPhotosMaxSize: String?
          if (_stmt.isNull(3)) {
            _tmpPhotosMaxSize = null
          } else {
            _tmpPhotosMaxSize = _stmt.getText(3)
          }
          // The constructor order (flag, label, fields, size) differs from the SELECT order
          // (label, flag, fields, size), so the indexes above must follow the query.
          _result = SetupRentalFeedback(_tmpIsFeedbackEnabled, _tmpPhotosGroupLabel, _tmpFeedbackFields,
              _tmpPhotosMaxSize)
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
   * The result is null both when there is no row and when the stored size is NULL, so callers
   * cannot tell the two cases apart.
   */
  public override suspend fun getSetupRentalFeedbackPhotoMaxSize(): String? {
    val _sql: String = "SELECT rental_feedback_photos_size FROM setup"
    // The size is returned exactly as the text that was stored. It is not parsed into a number
    // here.
    return performSuspending(__db, true, false) { _connection ->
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
   * Mirrors getSetupRentalFeedback, including its column order and the flag reading NULL as false,
   * but it emits again on every change to `setup`.
   */
  public override fun getSetupRentalFeedbackLiveData(): LiveData<SetupRentalFeedback?> {
    val _sql: String = "SELECT rental_feedback_photos_group_label, rental_feedback_enable, rental_feedback_fields, rental_feedback_photos_size FROM setup"
    return __db.invalidationTracker.createLiveData(arrayOf("setup"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: SetupRentalFeedback?
        if (_stmt.step()) {
          val _tmpPhotosGroupLabel: String?
          if (_stmt.isNull(0)) {
            _tmpPhotosGroupLabel = null
          } else {
            _tmpPhotosGroupLabel = _stmt.getText(0)
          }
          val _tmpIsFeedbackEnabled: Boolean
          val _tmp: Int = _stmt.getLong(1).toInt()
          _tmpIsFeedbackEnabled = _tmp != 0
          val _tmpFeedbackFields: List<SetupFieldDetails>?
          val _tmpFeedbackFields_1: String?
          if (_stmt.isNull(2)) {
            _tmpFeedbackFields_1 = null
          } else {
            _tmpFeedbackFields_1 = _stmt.getText(2)
          }
          _tmpFeedbackFields = __setupConverters.fromStringToFieldDetails(_tmpFeedbackFields_1)
          val _tmpPhotosMaxSize: String?
          if (_stmt.isNull(3)) {
            _tmpPhotosMaxSize = null
          } else {
            _tmpPhotosMaxSize = _stmt.getText(3)
          }
          _result = SetupRentalFeedback(_tmpIsFeedbackEnabled, _tmpPhotosGroupLabel, _tmpFeedbackFields,
              _tmpPhotosMaxSize)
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
   * Indexes follow the SELECT: 0 is the label, 1 is the serialized fields, and 2 is the size. That
   * matches the SetupRentalRate constructor order.
   */
  public override suspend fun getSetupRentalRate(): SetupRentalRate? {
    val _sql: String = "SELECT rental_rate_photos_group_label, rental_rate_fields, rental_rate_photos_size FROM setup"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: SetupRentalRate?
        if (_stmt.step()) {
          val _tmpPhotosGroupLabel: String?
          if (_stmt.isNull(0)) {
            _tmpPhotosGroupLabel = null
          } else {
            _tmpPhotosGroupLabel = _stmt.getText(0)
          }
          val _tmpRateFields: List<SetupFieldDetails>?
          val _tmpRateFields_1: String?
          if (_stmt.isNull(1)) {
            _tmpRateFields_1 = null
          } else {
            _tmpRateFields_1 = _stmt.getText(1)
          }
          // The fields text is decoded with the same converter that encoded it at bind index 8.
          _tmpRateFields = __setupConverters.fromStringToFieldDetails(_tmpRateFields_1)
          val _tmpPhotosMaxSize: String?
          if (_stmt.isNull(2)) {
            _tmpPhotosMaxSize = null
          } else {
            _tmpPhotosMaxSize = _stmt.getText(2)
          }
          _result = SetupRentalRate(_tmpPhotosGroupLabel, _tmpRateFields, _tmpPhotosMaxSize)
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
   * This is the observable form of getSetupRentalRate. A change anywhere in the `setup` table, not
   * only in these three columns, triggers a re-query.
   */
  public override fun getSetupRentalRateLiveData(): LiveData<SetupRentalRate?> {
    val _sql: String = "SELECT rental_rate_photos_group_label, rental_rate_fields, rental_rate_photos_size FROM setup"
    return __db.invalidationTracker.createLiveData(arrayOf("setup"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: SetupRentalRate?
        if (_stmt.step()) {
          val _tmpPhotosGroupLabel: String?
          if (_stmt.isNull(0)) {
            _tmpPhotosGroupLabel = null
          } else {
            _tmpPhotosGroupLabel = _stmt.getText(0)
          }
          val _tmpRateFields: List<SetupFieldDetails>?
          val _tmpRateFields_1: String?
          if (_stmt.isNull(1)) {
            _tmpRateFields_1 = null
          } else {
            _tmpRateFields_1 = _stmt.getText(1)
          }
          _tmpRateFields = __setupConverters.fromStringToFieldDetails(_tmpRateFields_1)
          val _tmpPhotosMaxSize: String?
          if (_stmt.isNull(2)) {
            _tmpPhotosMaxSize = null
          } else {
            _tmpPhotosMaxSize = _stmt.getText(2)
          }
          _result = SetupRentalRate(_tmpPhotosGroupLabel, _tmpRateFields, _tmpPhotosMaxSize)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * An empty list is returned because the converter is created directly in this class and not
     * supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
