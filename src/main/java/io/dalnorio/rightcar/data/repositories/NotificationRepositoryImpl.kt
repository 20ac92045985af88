/*
 * Keeps a local Room table of notifications in step with the server through the REST gateway, and
 * returns the gateway results unchanged. A fetch reconciles by id: local rows the server no longer
 * lists are deleted, server items missing locally are inserted, and rows present on both sides are
 * left as stored. Marking a notification read also updates its local row whichever way the call
 * ends.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.db.notification.NotificationsDAO
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.notifications.NotificationsListData

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class NotificationRepositoryImpl @Inject constructor(
    private val gateway: RestGateway,
    private val appRoomDatabase: AppRoomDatabase,
) : NotificationRepository {
    init {
        Timber.e("NotificationRepositoryImpl init")
    }

    private val notificationsDAO = appRoomDatabase.notificationsDao()



    //region Обертки над API
    override suspend fun getLocalNotifications(): List<NotificationsDataEntity> =
        notificationsDAO.getAllNotificationsSync()


    override suspend fun getNotifications(
    ): NetworkResultNew<NotificationsListData> {
        //шаг 1 - пробуем получить все уведомления из сети
        val nrn = gateway.getNotifications()
        // A failed fetch returns the failure as is and leaves the local table untouched, so the
        // cached notifications stay available.
        if (!nrn.isSuccess) return nrn
        //шаг 2 - берем локальный список уведомлений
        val localNotificationsList = notificationsDAO.getAllNotificationsSync() ?: listOf()
        //шаг 3 - удаляем локальные уведомления, которых нет среди серверных
        val remoteNotificationsList = nrn.data?.items
        // A null or empty server list means no local row can match, so the table is cleared
        // outright instead of computing differences.
        if (remoteNotificationsList.isNullOrEmpty()) {
            notificationsDAO.clearNotificationsList()
            return nrn
        }
        //продолжаем - серверный список не пустой
        val idsRemoteList = remoteNotificationsList.map { it.getId() }
        val idsLocalList = localNotificationsList.map { it.notificationId }
        // Example: local ids [1, 2, 3] and server ids [2, 3, 4] give [1] to delete here and [4] to
        // insert below, while ids 2 and 3 keep their existing rows.
        val idsForDeleteList = idsLocalList.filter { !idsRemoteList.contains(it) }
        if (idsForDeleteList.isNotEmpty()) notificationsDAO.deleteNotificationsByNotificationIdsList(notificationIdsList = idsForDeleteList)

        //шаг 4 - вставляем серверные уведомления, которых нет локально
        val idsForInsertList = idsRemoteList.filter { !idsLocalList.contains(it) }
        if (idsForInsertList.isNotEmpty()) {
            val entitiesList = remoteNotificationsList
                .filter { idsForInsertList.contains(it.getId()) }
                .map { it.toNotificationDataEntity() }
            notificationsDAO.insertNotificationsList(entitiesList)
        }
        return nrn
    }


    override suspend fun makeNotificationRead(
        notificationId: Long
    ): NetworkResultNew<MessageNew> {
        val nrn = gateway.makeNotificationRead(notificationId = notificationId)
        // On success the row is removed; on failure it is only marked as already read locally, and
        // the failed result is still returned to the caller.
        if (nrn.isSuccess) {
            notificationsDAO.deleteNotificationByNotificationId(notificationId = notificationId)
        } else {
            notificationsDAO.makeNotificationIsAlreadyRead(notificationId = notificationId)
        }
        return nrn
    }
    //endregion
}
