/*
 * Reads and writes notification rows keyed by notification_id, with single-statement queries for
 * lookup, read-state changes and deletion. Bulk saving goes through insertNotificationsList, which
 * feeds each item to insertSingleNotificationNew. That method looks up the id first and either
 * inserts a new row or updates the stored message and read flag. Read state only moves forward
 * during this merge: once either side is read, the stored row stays read.
 */
package io.dalnorio.rightcar.data.repositories.local.db.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity

@Dao
interface NotificationsDAO {
    @Query(
        "SELECT * FROM notifications " +
            "ORDER BY notification_id DESC"
    )
    /**
     * Sorted by notification_id, largest first.
     */
    suspend fun getAllNotificationsSync(): List<NotificationsDataEntity>

    @Query(
        "SELECT * FROM notifications " +
            "WHERE notification_id = :notificationId"
    )
    suspend fun getNotificationDataByNotificationIdSync(notificationId: Long): NotificationsDataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notificationsDataEntity: NotificationsDataEntity)

    /**
     * Items are merged one at a time in list order, so a duplicate id later in the list updates
     * the row the earlier item created.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotificationsList(notificationsDataEntitiesList: List<NotificationsDataEntity>) =
        notificationsDataEntitiesList.forEach { insertSingleNotificationNew(it) }

    suspend fun insertSingleNotificationNew(notificationsDataEntity: NotificationsDataEntity) {
        // For example, stored is_already_read true and incoming false gives true, while false on
        // both sides stays false; the message always takes the incoming value.
        getNotificationDataByNotificationIdSync(notificationsDataEntity.notificationId).let { notificationInfo ->
            if (notificationInfo == null) insert(notificationsDataEntity)
            else updateNotificationInfo(
                notificationId = notificationsDataEntity.notificationId,
                message = notificationsDataEntity.getMessage(),
                isAlreadyRead = notificationsDataEntity.isAlreadyRead || notificationInfo.isAlreadyRead
            )
        }
    }
    @Transaction
    @Query(
        "UPDATE notifications " +
            "SET message = :message, is_already_read = :isAlreadyRead " +
            "WHERE notification_id = :notificationId"
    )
    suspend fun updateNotificationInfo(
        notificationId: Long,
        message: String,
        isAlreadyRead: Boolean
    )

    @Query(
        "SELECT * FROM notifications " +
            "WHERE is_already_read = :isAlreadyRead"
    )
    /**
     * Defaults to true, returning read notifications; pass false to get unread ones.
     */
    suspend fun getAllNotificationsAlreadyReadSync(isAlreadyRead: Boolean = true): List<NotificationsDataEntity>

    @Query("DELETE FROM notifications")
    suspend fun clearNotificationsList()

    @Transaction
    @Query(
        "UPDATE notifications " +
            "SET is_already_read = :isAlreadyRead " +
            "WHERE notification_id = :notificationId"
    )
    suspend fun makeNotificationIsAlreadyRead(notificationId: Long, isAlreadyRead: Boolean = true)

    @Transaction
    @Query(
        "DELETE FROM notifications " +
            "WHERE notification_id = :notificationId"
    )
    suspend fun deleteNotificationByNotificationId(notificationId: Long)

    @Transaction
    @Query(
        "DELETE FROM notifications " +
            "WHERE notification_id IN (:notificationIdsList)"
    )
    /**
     * Room expands the list into the IN clause, so an empty list matches no rows.
     */
    suspend fun deleteNotificationsByNotificationIdsList(notificationIdsList: List<Long>)
}
