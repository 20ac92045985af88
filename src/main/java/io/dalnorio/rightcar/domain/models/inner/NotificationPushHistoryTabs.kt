package io.dalnorio.rightcar.domain.models.inner

/**
 * Push history tabs, each paired with a load variant string; SPAM maps to "multi".
 */
enum class NotificationPushHistoryTabs(
    val loadVariant: String,
) {
    ALL("all"),
    PERSONAL("personal"),
    SPAM("multi");
}
