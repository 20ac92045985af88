/*
 * Row models for a history list, in three kinds: a separator, a history entry and a booking entry.
 * Each kind keeps a fixed integer viewType in its companion (0, 1 and 2) and exposes
 * separatorName. The two entry kinds take that name from their wrapped domain object.
 */
package io.dalnorio.rightcar.utils.adapters.history.common

import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.domain.models.inner.views.CommonHistoryItemData

sealed class UiModel {
    data class SeparatorItem(val description: String) : UiModel() {
        companion object {
            val viewType: Int = 0
        }

        override val separatorName: String
            get() = ""
    }

    data class HistoryItem(val info:CommonHistoryItemData) : UiModel() {
        companion object {
            val viewType: Int = 1
        }

        override val separatorName: String
            get() = info.getSeparatorName()

    }
    data class BookingItem(val bookingItem:BookingItemInfoMiniDomain) : UiModel() {
        companion object {
            val viewType: Int = 2
        }

        override val separatorName: String
            get() = bookingItem.getSeparatorName()

    }

    /**
     * Required of every row. The separator row itself reports an empty name.
     */
    abstract val separatorName : String
}
