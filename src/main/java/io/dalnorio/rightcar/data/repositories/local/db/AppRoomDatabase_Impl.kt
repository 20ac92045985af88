/*
 * Implements the app's Room database over seven local tables (profile, setup, booking_config,
 * rental_track, subscriptions, notifications, adverts) and hands out one data-access object per
 * table group. When Room opens the file it uses the delegate built in createOpenDelegate. On a
 * fresh file the delegate creates every table and stores the identity hash. On every open it
 * connects the invalidation tracker, and it checks that each live table matches the expected
 * columns before the database is used. The create and drop statements, the validation blocks, the
 * invalidation tracker and clearAllTables all name the same seven tables, so adding or renaming a
 * table means editing every one of those lists together.
 */
package io.dalnorio.rightcar.data.repositories.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import io.dalnorio.rightcar.data.repositories.local.db.adverts.AdvertsDAO
import io.dalnorio.rightcar.data.repositories.local.db.adverts.AdvertsDAO_Impl
import io.dalnorio.rightcar.data.repositories.local.db.notification.NotificationsDAO
import io.dalnorio.rightcar.data.repositories.local.db.notification.NotificationsDAO_Impl
import io.dalnorio.rightcar.data.repositories.local.db.profile.ProfileDAO
import io.dalnorio.rightcar.data.repositories.local.db.profile.ProfileDAO_Impl
import io.dalnorio.rightcar.data.repositories.local.db.rental.RentalTrackDAO
import io.dalnorio.rightcar.data.repositories.local.db.rental.RentalTrackDAO_Impl
import io.dalnorio.rightcar.data.repositories.local.db.setup.BookingConfigDAO
import io.dalnorio.rightcar.data.repositories.local.db.setup.BookingConfigDAO_Impl
import io.dalnorio.rightcar.data.repositories.local.db.setup.SetupDAO
import io.dalnorio.rightcar.data.repositories.local.db.setup.SetupDAO_Impl
import io.dalnorio.rightcar.data.repositories.local.db.subscription.SubscriptionDAO
import io.dalnorio.rightcar.data.repositories.local.db.subscription.SubscriptionDAO_Impl

import kotlin.reflect.KClass

/**
 * Silences warnings about unchecked casts, deprecated or removed APIs and redundant projections
 * across the whole class.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppRoomDatabase_Impl : AppRoomDatabase() {
  /**
   * Built only on the first profileDao() call. Kotlin's default lazy is synchronized, so
   * concurrent callers share one ProfileDAO_Impl, which holds this database for its queries.
   */
  private val _profileDAO: Lazy<ProfileDAO> = lazy {
    ProfileDAO_Impl(this)
  }

  /**
   * Same lazy, one-per-database pattern as _profileDAO, returned by setupDao().
   */
  private val _setupDAO: Lazy<SetupDAO> = lazy {
    SetupDAO_Impl(this)
  }

  /**
   * Returned by bookingConfig() and created once on first use, like the other DAO holders.
   */
  private val _bookingConfigDAO: Lazy<BookingConfigDAO> = lazy {
    BookingConfigDAO_Impl(this)
  }

  /**
   * Returned by rentalTrackDao() and created on first use.
   */
  private val _rentalTrackDAO: Lazy<RentalTrackDAO> = lazy {
    RentalTrackDAO_Impl(this)
  }

  /**
   * Returned by subscriptionDao() and created on first use.
   */
  private val _subscriptionDAO: Lazy<SubscriptionDAO> = lazy {
    SubscriptionDAO_Impl(this)
  }

  /**
   * Returned by notificationsDao() and created on first use.
   */
  private val _notificationsDAO: Lazy<NotificationsDAO> = lazy {
    NotificationsDAO_Impl(this)
  }

  /**
   * Returned by advertsDao() and created on first use.
   */
  private val _advertsDAO: Lazy<AdvertsDAO> = lazy {
    AdvertsDAO_Impl(this)
  }

  /**
   * Room calls this when it needs to open or create the file. The returned delegate carries the
   * schema version and identity hashes that Room compares against the file, and Room runs each
   * callback below at the matching stage of opening.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 20 is the schema version. The first hash string must stay identical to the literal that
    // createAllTables writes into room_master_table. The second string is passed as the delegate's
    // legacy identity hash.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(20,
        "f52847d153e350a6a7d920da2b86b92d", "1c52fc14626fe65c1a5dfe9912bc9558") {
      // Runs when the file has no schema yet. CREATE TABLE IF NOT EXISTS means a repeated run
      // leaves existing tables and their rows untouched. Every id is INTEGER PRIMARY KEY
      // AUTOINCREMENT, so SQLite assigns ids and never reuses the id of a deleted row.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column types and nullability here must match the profile block of onValidateSchema
        // exactly. For example, documents is INTEGER NOT NULL, while documentsRequired and hasCard
        // are nullable INTEGER, and the validation flags mirror this.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `email` TEXT, `emailTemp` TEXT, `name` TEXT, `documents` INTEGER NOT NULL, `documentsRequired` INTEGER, `hasCard` INTEGER, `gesture` TEXT, `message_documents_send` TEXT, `message_documents_required` TEXT, `message_documents_success` TEXT, `vehicles` TEXT, `levels` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `setup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `setup_captcha` TEXT, `recaptcha_key` TEXT, `is_attestation_enabled` INTEGER NOT NULL, `registration_photos_group_label` TEXT, `registration_fields` TEXT, `rental_rate_photos_group_label` TEXT, `rental_rate_fields` TEXT, `rental_rate_photos_size` TEXT, `rental_feedback_enable` INTEGER, `rental_feedback_photos_group_label` TEXT, `rental_feedback_fields` TEXT, `rental_feedback_photos_size` TEXT, `billing_main_card_removal_allowed` INTEGER, `billing_wallet_allowed` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `max_days_forward_from_current_date` TEXT, `rate_photos_count_min` INTEGER, `rate_photos_count_max` INTEGER, `rate_photo_file_max_size` TEXT, `rent_stop_photos_count_min` INTEGER, `rent_stop_photos_count_max` INTEGER, `rent_stop_photo_file_max_size` TEXT)")
        // rental_id and saved_time_utc are NOT NULL, so an insert that leaves either one null
        // fails with a constraint error. tracks may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rental_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rental_id` TEXT NOT NULL, `saved_time_utc` TEXT NOT NULL, `tracks` TEXT)")
        // The enabled flag and the description text are required. Only subscriptions_bought may be
        // null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptions_in_service_enabled` INTEGER NOT NULL, `subscriptions_common_description_text` TEXT NOT NULL, `subscriptions_bought` TEXT)")
        // Unlike most tables here, every column of notifications is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notification_id` INTEGER NOT NULL, `message` TEXT NOT NULL, `is_already_read` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `adverts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adverts_menu` TEXT, `adverts_booking_main` TEXT, `adverts_booking_search` TEXT)")
        // Bookkeeping table that Room reads on later opens to compare the stored hash with the
        // delegate's hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under the fixed id even if this runs again. The
        // hash literal must equal the first string passed to the delegate.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f52847d153e350a6a7d920da2b86b92d')")
      }

      // Room calls this when it recreates the schema instead of migrating. It drops exactly the
      // seven entity tables. room_master_table is not dropped here.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `profile`")
        connection.execSQL("DROP TABLE IF EXISTS `setup`")
        connection.execSQL("DROP TABLE IF EXISTS `booking_config`")
        connection.execSQL("DROP TABLE IF EXISTS `rental_track`")
        connection.execSQL("DROP TABLE IF EXISTS `subscriptions`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications`")
        connection.execSQL("DROP TABLE IF EXISTS `adverts`")
      }

      // Nothing extra after creation, because createAllTables has already written the tables and
      // the hash.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Connects the tracker from createInvalidationTracker to this connection so that observers
      // of the seven tables hear about writes. It runs on every open, including after creation or
      // migration.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration and clears full-text-search sync triggers, which is the
      // library's standard pre-migration step.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing to do after migrations. The schema is checked separately through onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables one at a time in the order profile, setup, booking_config, rental_track,
      // subscriptions, notifications, adverts, and stops at the first mismatch. It then returns a
      // failed result whose message names that table and its entity class, followed by the
      // expected and the found TableInfo. A failed result stops the open, so a table changed
      // without a matching migration surfaces here.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Keyed by column name. TableInfo compares these maps, so the order in which columns are
        // put does not matter, but every name must match the live table.
        val _columnsProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are the name, the type affinity, notNull, the primary-key position (1
        // for the only key column, 0 otherwise), the default value and the origin. id is therefore
        // a non-null, single-column primary key with no default.
        _columnsProfile.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("username", TableInfo.Column("username", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("emailTemp", TableInfo.Column("emailTemp", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // notNull true mirrors documents INTEGER NOT NULL in createAllTables. Flipping either side
        // alone makes validation fail for profile.
        _columnsProfile.put("documents", TableInfo.Column("documents", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // false because documentsRequired has no NOT NULL in the CREATE statement. A nullable
        // INTEGER here pairs with a nullable entity field.
        _columnsProfile.put("documentsRequired", TableInfo.Column("documentsRequired", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("hasCard", TableInfo.Column("hasCard", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("gesture", TableInfo.Column("gesture", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("message_documents_send", TableInfo.Column("message_documents_send",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("message_documents_required",
            TableInfo.Column("message_documents_required", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("message_documents_success",
            TableInfo.Column("message_documents_success", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("vehicles", TableInfo.Column("vehicles", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("levels", TableInfo.Column("levels", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets state that the expected profile table has no foreign keys and no indices. The
        // same holds for every table below.
        val _foreignKeysProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProfile: TableInfo = TableInfo("profile", _columnsProfile, _foreignKeysProfile,
            _indicesProfile)
        // read() inspects the live table through the connection, so a table altered outside a
        // migration compares unequal on the next line.
        val _existingProfile: TableInfo = read(connection, "profile")
        if (!_infoProfile.equals(_existingProfile)) {
          // The message is built from two margin-trimmed pieces: the table name with its entity
          // class and "Expected:", then "Found:". Each TableInfo's own string form is appended
          // after its label.
          return RoomOpenDelegate.ValidationResult(false, """
              |profile(io.dalnorio.rightcar.domain.entities.ProfileDataEntity).
              | Expected:
              |""".trimMargin() + _infoProfile + """

              | Found:
              |""".trimMargin() + _existingProfile)
        }
        // Same check for setup. is_attestation_enabled is its only non-null column besides id,
        // matching createAllTables.
        val _columnsSetup: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSetup.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("setup_captcha", TableInfo.Column("setup_captcha", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("recaptcha_key", TableInfo.Column("recaptcha_key", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("is_attestation_enabled",
            TableInfo.Column("is_attestation_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // This and the other long names below are split across lines only for width. The key
        // string and the Column name must still be the same text.
        _columnsSetup.put("registration_photos_group_label",
            TableInfo.Column("registration_photos_group_label", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("registration_fields", TableInfo.Column("registration_fields", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("rental_rate_photos_group_label",
            TableInfo.Column("rental_rate_photos_group_label", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("rental_rate_fields", TableInfo.Column("rental_rate_fields", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("rental_rate_photos_size", TableInfo.Column("rental_rate_photos_size",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("rental_feedback_enable", TableInfo.Column("rental_feedback_enable",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("rental_feedback_photos_group_label",
            TableInfo.Column("rental_feedback_photos_group_label", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("rental_feedback_fields", TableInfo.Column("rental_feedback_fields",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("rental_feedback_photos_size",
            TableInfo.Column("rental_feedback_photos_size", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("billing_main_card_removal_allowed",
            TableInfo.Column("billing_main_card_removal_allowed", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSetup.put("billing_wallet_allowed", TableInfo.Column("billing_wallet_allowed",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSetup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSetup: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSetup: TableInfo = TableInfo("setup", _columnsSetup, _foreignKeysSetup,
            _indicesSetup)
        val _existingSetup: TableInfo = read(connection, "setup")
        if (!_infoSetup.equals(_existingSetup)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |setup(io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity).
              | Expected:
              |""".trimMargin() + _infoSetup + """

              | Found:
              |""".trimMargin() + _existingSetup)
        }
        // booking_config check. Every column except id is nullable, including the INTEGER photo
        // counts and the TEXT size limits.
        val _columnsBookingConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBookingConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingConfig.put("max_days_forward_from_current_date",
            TableInfo.Column("max_days_forward_from_current_date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingConfig.put("rate_photos_count_min",
            TableInfo.Column("rate_photos_count_min", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingConfig.put("rate_photos_count_max",
            TableInfo.Column("rate_photos_count_max", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingConfig.put("rate_photo_file_max_size",
            TableInfo.Column("rate_photo_file_max_size", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingConfig.put("rent_stop_photos_count_min",
            TableInfo.Column("rent_stop_photos_count_min", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingConfig.put("rent_stop_photos_count_max",
            TableInfo.Column("rent_stop_photos_count_max", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingConfig.put("rent_stop_photo_file_max_size",
            TableInfo.Column("rent_stop_photo_file_max_size", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookingConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBookingConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBookingConfig: TableInfo = TableInfo("booking_config", _columnsBookingConfig,
            _foreignKeysBookingConfig, _indicesBookingConfig)
        // Reads the live booking_config shape. The comparison then covers all eight columns.
        val _existingBookingConfig: TableInfo = read(connection, "booking_config")
        if (!_infoBookingConfig.equals(_existingBookingConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |booking_config(io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigDataEntity).
              | Expected:
              |""".trimMargin() + _infoBookingConfig + """

              | Found:
              |""".trimMargin() + _existingBookingConfig)
        }
        // rental_track check. rental_id and saved_time_utc are notNull true, matching their NOT
        // NULL in createAllTables.
        val _columnsRentalTrack: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRentalTrack.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRentalTrack.put("rental_id", TableInfo.Column("rental_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRentalTrack.put("saved_time_utc", TableInfo.Column("saved_time_utc", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRentalTrack.put("tracks", TableInfo.Column("tracks", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRentalTrack: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRentalTrack: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRentalTrack: TableInfo = TableInfo("rental_track", _columnsRentalTrack,
            _foreignKeysRentalTrack, _indicesRentalTrack)
        val _existingRentalTrack: TableInfo = read(connection, "rental_track")
        if (!_infoRentalTrack.equals(_existingRentalTrack)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |rental_track(io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity).
              | Expected:
              |""".trimMargin() + _infoRentalTrack + """

              | Found:
              |""".trimMargin() + _existingRentalTrack)
        }
        // subscriptions check. The enabled flag and the description are non-null, and
        // subscriptions_bought is nullable.
        val _columnsSubscriptions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSubscriptions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("subscriptions_in_service_enabled",
            TableInfo.Column("subscriptions_in_service_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("subscriptions_common_description_text",
            TableInfo.Column("subscriptions_common_description_text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("subscriptions_bought", TableInfo.Column("subscriptions_bought",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubscriptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSubscriptions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSubscriptions: TableInfo = TableInfo("subscriptions", _columnsSubscriptions,
            _foreignKeysSubscriptions, _indicesSubscriptions)
        val _existingSubscriptions: TableInfo = read(connection, "subscriptions")
        if (!_infoSubscriptions.equals(_existingSubscriptions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |subscriptions(io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity).
              | Expected:
              |""".trimMargin() + _infoSubscriptions + """

              | Found:
              |""".trimMargin() + _existingSubscriptions)
        }
        // notifications check. All four columns are non-null, so a nullable field on the entity
        // side would fail here.
        val _columnsNotifications: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotifications.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("notification_id",
            TableInfo.Column("notification_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("message", TableInfo.Column("message", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("is_already_read", TableInfo.Column("is_already_read", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotifications: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotifications: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications,
            _foreignKeysNotifications, _indicesNotifications)
        val _existingNotifications: TableInfo = read(connection, "notifications")
        if (!_infoNotifications.equals(_existingNotifications)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |notifications(io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity).
              | Expected:
              |""".trimMargin() + _infoNotifications + """

              | Found:
              |""".trimMargin() + _existingNotifications)
        }
        // adverts is the last table checked. Its three TEXT columns are all nullable.
        val _columnsAdverts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAdverts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdverts.put("adverts_menu", TableInfo.Column("adverts_menu", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdverts.put("adverts_booking_main",
            TableInfo.Column("adverts_booking_main", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdverts.put("adverts_booking_search",
            TableInfo.Column("adverts_booking_search", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdverts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAdverts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdverts: TableInfo = TableInfo("adverts", _columnsAdverts, _foreignKeysAdverts,
            _indicesAdverts)
        val _existingAdverts: TableInfo = read(connection, "adverts")
        if (!_infoAdverts.equals(_existingAdverts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |adverts(io.dalnorio.rightcar.domain.entities.adverts.AdvertsDataEntity).
              | Expected:
              |""".trimMargin() + _infoAdverts + """

              | Found:
              |""".trimMargin() + _existingAdverts)
        }
        // Reached only when all seven comparisons have matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // Handed to Room, which calls the methods above at the matching stages of opening.
    return _openDelegate
  }

  /**
   * Builds the tracker that onOpen connects. It lists the tables whose writes Room reports to
   * observers, and these must be the same seven as in createAllTables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no table here has a full-text-search shadow table. _viewTables is empty
    // because no views are declared.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile", "setup",
        "booking_config", "rental_track", "subscriptions", "notifications", "adverts")
  }

  /**
   * Deletes the rows of all seven tables while keeping the schema and room_master_table. false
   * tells performClear that no table has foreign keys, which matches the empty foreign-key sets in
   * onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "profile", "setup", "booking_config", "rental_track", "subscriptions",
        "notifications", "adverts")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room uses the map
   * to check that every needed converter was supplied to the database.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each DAO_Impl reports its own list. A DAO with no converters contributes an empty list
    // rather than being left out.
    _typeConvertersMap.put(ProfileDAO::class, ProfileDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(SetupDAO::class, SetupDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookingConfigDAO::class, BookingConfigDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(RentalTrackDAO::class, RentalTrackDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubscriptionDAO::class, SubscriptionDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationsDAO::class, NotificationsDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(AdvertsDAO::class, AdvertsDAO_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, so the builder needs no spec instances.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations. Moving past version 20 therefore relies on migrations given to the
   * builder, not on ones created here.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the single lazily built ProfileDAO for this database, so repeated calls get the same
   * object.
   */
  public override fun profileDao(): ProfileDAO = _profileDAO.value

  /**
   * Same lazy instance on every call, created on first use.
   */
  public override fun setupDao(): SetupDAO = _setupDAO.value

  /**
   * Returns the shared BookingConfigDAO. The method name stays as the parent class declares it.
   */
  public override fun bookingConfig(): BookingConfigDAO = _bookingConfigDAO.value

  /**
   * Same lazy instance on every call, created on first use.
   */
  public override fun rentalTrackDao(): RentalTrackDAO = _rentalTrackDAO.value

  /**
   * Same lazy instance on every call, created on first use.
   */
  public override fun subscriptionDao(): SubscriptionDAO = _subscriptionDAO.value

  /**
   * Same lazy instance on every call, created on first use.
   */
  public override fun notificationsDao(): NotificationsDAO = _notificationsDAO.value

  /**
   * Same lazy instance on every call, created on first use.
   */
  public override fun advertsDao(): AdvertsDAO = _advertsDAO.value
}
