/*
 * Builds the menu-chapter "notifications" open-screen event by forwarding the caller's source
 * string to EventFactory.createOpenScreenEvent.
 */
package io.dalnorio.rightcar.utils.analytics.events.menu

import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory

object NotificationScreenAnalyticEvents {

    fun generateOpenedEvent(sourceEvent: String) = EventFactory.createOpenScreenEvent(
            chapter = "menu",
            screenName = "notifications",
            eventSource = sourceEvent
    )
}
