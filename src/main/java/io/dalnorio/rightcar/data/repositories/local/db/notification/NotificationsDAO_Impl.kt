/*
 * Implements the notifications data-access interface on top of a RoomDatabase, mapping rows of the
 * notifications table to and from NotificationsDataEntity. Every method goes through
 * performSuspending or performInTransactionSuspending, which get a connection from the shared
 * database. Reads ask for a read-only connection without a transaction, while writes ask for a
 * writable one inside a transaction. Each query prepares its SQL, binds arguments by 1-based
 * position, steps the statement and closes it in a finally block, so the statement is released
 * even when binding or reading throws. Booleans are stored as 0 or 1 in the is_already_read column
 * and converted in both directions.
 */
package io.dalnorio.rightcar.data.repositories.local.db.notification

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity

import kotlin.reflect.KClass

/**
 * Holds one database reference for its whole life; statements are prepared afresh on each call, so
 * calls share no statement state.
 */
@Suppress("ClassName")
public class NotificationsDAO_Impl(
    private val __db: RoomDatabase,
) : NotificationsDAO {
    /**
     * Reused for every insert: createQuery supplies the SQL and bind fills the four placeholders
     * in column order for each entity.
     */
    private val __insertAdapterOfNotificationsDataEntity: EntityInsertAdapter<NotificationsDataEntity> =
        object : EntityInsertAdapter<NotificationsDataEntity>() {
            // An id of 0 is turned into NULL so the database assigns a new row id.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `notifications` (`id`,`notification_id`,`message`,`is_already_read`) VALUES (nullif(?, 0),?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: NotificationsDataEntity,
            ) {
                // With INSERT OR REPLACE, a nonzero id that matches an existing row replaces that
                // row instead of making the insert fail.
                statement.bindLong(1, entity.getId().toLong())
                statement.bindLong(2, entity.notificationId)
                statement.bindText(3, entity.getMessage())
                // True becomes 1 and false becomes 0, which matches the != 0 test used when rows
                // are read back.
                val _tmp = if (entity.isAlreadyRead) 1 else 0
                statement.bindLong(4, _tmp.toLong())
            }
        }

    /**
     * Writable connection inside a transaction; the adapter writes on that same connection, so the
     * row is part of the transaction.
     */
    override suspend fun insert(notificationsDataEntity: NotificationsDataEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfNotificationsDataEntity.insert(_connection, notificationsDataEntity)
        }

    /**
     * Runs the interface's own default body inside one transaction, so the DAO calls it makes
     * commit together or are all rolled back if it throws.
     */
    public override suspend fun insertSingleNotificationNew(notificationsDataEntity: NotificationsDataEntity): Unit =
        performInTransactionSuspending(__db) {
            super@NotificationsDAO_Impl.insertSingleNotificationNew(
                notificationsDataEntity
            )
        }

    /**
     * The interface's default list-insert body runs inside a single transaction, so a failure
     * part-way leaves none of its writes in place.
     */
    public override suspend fun insertNotificationsList(notificationsDataEntitiesList: List<NotificationsDataEntity>): Unit =
        performInTransactionSuspending(__db) {
            super@NotificationsDAO_Impl.insertNotificationsList(
                notificationsDataEntitiesList
            )
        }

    /**
     * Returns every stored notification with the highest notification_id first; an empty table
     * yields an empty list, never null.
     */
    override suspend fun getAllNotificationsSync(): List<NotificationsDataEntity> {
        val _sql: String = "SELECT * FROM notifications ORDER BY notification_id DESC"
        // The arguments true and false request a read-only connection without opening a
        // transaction, which is enough for a single SELECT.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name once, before stepping;
                // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails
                // here instead of producing partial entities.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNotificationId: Int =
                    getColumnIndexOrThrow(_stmt, "notification_id")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfIsAlreadyRead: Int =
                    getColumnIndexOrThrow(_stmt, "is_already_read")
                val _result: MutableList<NotificationsDataEntity> = mutableListOf()
                // step returns true while another row is available, so the loop builds one entity
                // per row in the order set by ORDER BY.
                while (_stmt.step()) {
                    val _item: NotificationsDataEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpNotificationId: Long
                    _tmpNotificationId = _stmt.getLong(_columnIndexOfNotificationId)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpIsAlreadyRead: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsAlreadyRead).toInt()
                    // Any nonzero stored value reads as true; for example, 1 gives true and 0
                    // gives false.
                    _tmpIsAlreadyRead = _tmp != 0
                    _item = NotificationsDataEntity(
                        _tmpId,
                        _tmpNotificationId,
                        _tmpMessage,
                        _tmpIsAlreadyRead,
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Filters by the read flag; there is no ORDER BY, so the rows come back in whatever order
     * SQLite returns them.
     */
    override suspend fun getAllNotificationsAlreadyReadSync(isAlreadyRead: Boolean): List<NotificationsDataEntity> {
        val _sql: String = "SELECT * FROM notifications WHERE is_already_read = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The Boolean argument becomes 1 or 0 so that it compares equal to the integers
                // written by insert and the update methods.
                val _tmp: Int = if (isAlreadyRead) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNotificationId: Int =
                    getColumnIndexOrThrow(_stmt, "notification_id")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfIsAlreadyRead: Int =
                    getColumnIndexOrThrow(_stmt, "is_already_read")
                val _result: MutableList<NotificationsDataEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: NotificationsDataEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpNotificationId: Long
                    _tmpNotificationId = _stmt.getLong(_columnIndexOfNotificationId)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpIsAlreadyRead: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsAlreadyRead).toInt()
                    _tmpIsAlreadyRead = _tmp_1 != 0
                    _item = NotificationsDataEntity(
                        _tmpId,
                        _tmpNotificationId,
                        _tmpMessage,
                        _tmpIsAlreadyRead,
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks up one notification by notification_id and returns null when no row matches.
     */
    override suspend fun getNotificationDataByNotificationIdSync(notificationId: Long): NotificationsDataEntity? {
        val _sql: String = "SELECT * FROM notifications WHERE notification_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, notificationId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNotificationId: Int =
                    getColumnIndexOrThrow(_stmt, "notification_id")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfIsAlreadyRead: Int =
                    getColumnIndexOrThrow(_stmt, "is_already_read")
                val _result: NotificationsDataEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpNotificationId: Long
                    _tmpNotificationId = _stmt.getLong(_columnIndexOfNotificationId)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpIsAlreadyRead: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsAlreadyRead).toInt()
                    _tmpIsAlreadyRead = _tmp != 0
                    _result = NotificationsDataEntity(
                        _tmpId,
                        _tmpNotificationId,
                        _tmpMessage,
                        _tmpIsAlreadyRead,
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun clearNotificationsList() {
        val _sql: String = "DELETE FROM notifications"
        // Removes all rows with one statement inside a transaction; on an empty table it changes
        // nothing and does not throw.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun updateNotificationInfo(
        notificationId: Long,
        message: String,
        isAlreadyRead: Boolean,
    ) {
        // The same notificationId is bound to both the SET and the WHERE placeholders, so the key
        // stays as it is and only message and is_already_read change. For example, notificationId
        // 42 rewrites the row whose notification_id is 42 and leaves that value at 42. If no row
        // matches, nothing is updated and no error is raised.
        val _sql: String =
            "UPDATE notifications SET notification_id =?, message =?, is_already_read = ? WHERE notification_id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, notificationId)
                _argIndex = 2
                _stmt.bindText(_argIndex, message)
                _argIndex = 3
                val _tmp: Int = if (isAlreadyRead) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 4
                _stmt.bindLong(_argIndex, notificationId)
                // An UPDATE returns no rows, so the result of step is not checked.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun makeNotificationIsAlreadyRead(
        notificationId: Long,
        isAlreadyRead: Boolean,
    ) {
        // Changes only the read flag of rows with the given notification_id; passing false marks
        // them unread again.
        val _sql: String =
            "UPDATE notifications SET is_already_read = ? WHERE notification_id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmp: Int = if (isAlreadyRead) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, notificationId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row with this notification_id, not just the first; an id with no matching row
     * changes nothing.
     */
    override suspend fun deleteNotificationByNotificationId(notificationId: Long) {
        val _sql: String = "DELETE from notifications WHERE notification_id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, notificationId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteNotificationsByNotificationIdsList(notificationIdsList: List<Long>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE from notifications WHERE notification_id IN (")
        val _inputSize: Int = notificationIdsList.size
        // Adds one ? per list element, separated by commas; for three ids the SQL ends with IN
        // (?,?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        // The SQL is built before performSuspending because its shape depends on the list size, so
        // each distinct size produces a different statement text.
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Ids are bound in list order starting at position 1, one per placeholder; a
                // duplicate id only repeats a value inside IN and deletes nothing extra.
                for (_item: Long in notificationIdsList) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list because the boolean column is converted inline, so this DAO needs
         * no type converter classes.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
