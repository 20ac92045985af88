/*
 * Holds one notification with its serialized fields and converts it into a notification entity.
 */
package io.dalnorio.rightcar.domain.models.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity

@Parcelize
data class NotificationItemData(
    @Expose private val id: Long,
    @Expose private val message: String? = null,
) : Parcelable {
    fun getId(): Long = id

    fun toNotificationDataEntity(): NotificationsDataEntity {
        // Each converted entity starts unread, and a null message becomes orEmpty(), so the entity
        // never holds null.
        return NotificationsDataEntity(
            notificationId = id,
            message = message.orEmpty(),
            isAlreadyRead = false
        )
    }
}
