/*
 * Tab entry for the history screen, pairing a tab kind with its selection flag and giving its
 * localized title.
 */
package io.dalnorio.rightcar.presentation.activities.history.bosh_history

import android.content.Context
import io.dalnorio.rightcar.R

data class BoShHistoryLoadType(
    val type: BoShHistoryTabs,
    val isSelected: Boolean = false
) {
    /**
     * Maps each tab kind to its string resource.
     */
    fun getLocale(context: Context) = when (type) {
        BoShHistoryTabs.SHARING -> context.getString(R.string.bosh_history_sharing)
        BoShHistoryTabs.BOOKING -> context.getString(R.string.bosh_history_booking)
    }
}
