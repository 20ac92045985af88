/*
 * Pairs a push-history tab with a selection flag, turning the tab into either a localized label
 * through a Context or its load-variant string.
 */
package io.dalnorio.rightcar.domain.models.inner

import android.content.Context
import io.dalnorio.rightcar.R

data class PushHistoryLoadType(
        private val type: NotificationPushHistoryTabs,
        val isSelected: Boolean = false
) {

    /**
     * Maps each of the three tab values to its own string resource.
     */
    fun getLocale(context: Context): String {
        val stringId = when (type) {
            NotificationPushHistoryTabs.SPAM -> R.string.push_notification_load_type_spam
            NotificationPushHistoryTabs.PERSONAL -> R.string.push_notification_load_type_personal
            NotificationPushHistoryTabs.ALL -> R.string.push_notification_load_type_all
        }
        return context.getString(stringId)
    }

    val typeName: String
        get() = type.loadVariant

}
