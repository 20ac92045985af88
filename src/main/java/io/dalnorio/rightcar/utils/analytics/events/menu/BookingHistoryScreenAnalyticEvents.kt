/*
 * Builds the menu-chapter "booking_history" open-screen event by forwarding the caller's source
 * string to EventFactory.createOpenScreenEvent.
 */
package io.dalnorio.rightcar.utils.analytics.events.menu

import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory

object BookingHistoryScreenAnalyticEvents {

    fun generateOpenedEvent(sourceEvent: String) = EventFactory.createOpenScreenEvent(
            chapter = "menu",
            screenName = "booking_history",
            eventSource = sourceEvent
    )
}
