package io.dalnorio.rightcar.domain.entities.notification

/**
 * Fields are private with explicit getters, yet equals, hashCode and copy still cover all four
 * values.
 */
data class NotificationsDataEntity(private val id: Int = 0, private val notificationId: Long, private val message: String = "", private val isAlreadyRead: Boolean) {

    fun getId(): Int = id

    fun getNotificationId(): Long = notificationId

    fun getMessage(): String = message

    fun getIsAlreadyRead(): Boolean = isAlreadyRead
}
