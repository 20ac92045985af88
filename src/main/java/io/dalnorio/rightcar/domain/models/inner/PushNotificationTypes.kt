/*
 * Maps push notification kinds to the string tags they arrive with.
 */
package io.dalnorio.rightcar.domain.models.inner

enum class PushNotificationTypes(val typeName: String) {
    BANNER("banner"),
    PERSONAL("personal"),
    NOTIFICATION("notification");

    companion object {
        /**
         * Exact, case-sensitive string match against the tag.
         */
        fun isBanner(type: String): Boolean {
            return BANNER.typeName == type
        }

        fun isNotification(type: String): Boolean {
            return NOTIFICATION.typeName == type
        }
    }
}
