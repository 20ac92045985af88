/*
 * Declares the notification data contract. Fetching the list and marking a notification read
 * return NetworkResultNew wrappers, while stored notifications come back as a plain list.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.notifications.NotificationsListData

interface NotificationRepository {

    suspend fun getNotifications(): NetworkResultNew<NotificationsListData>
    suspend fun getLocalNotifications(): List<NotificationsDataEntity>
    suspend fun makeNotificationRead(notificationId: Long): NetworkResultNew<MessageNew>
}
