package io.dalnorio.rightcar.domain.entities.notification

/**
 * Some fields are private with explicit getters, yet equals, hashCode and copy still cover all four
 * values.
 */
data class NotificationsDataEntity(private val id: Int = 0, val notificationId: Long, private val message: String = "", val isAlreadyRead: Boolean) {

    fun getId(): Int = id

    fun getMessage(): String = message

    fun getIsAlreadyRead(): Boolean = isAlreadyRead
}
