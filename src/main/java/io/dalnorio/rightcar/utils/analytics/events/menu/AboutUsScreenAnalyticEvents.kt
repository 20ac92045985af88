/*
 * Builds the menu-chapter "about_us" open-screen event by passing the caller's source string to
 * EventFactory.createOpenScreenEvent.
 */
package io.dalnorio.rightcar.utils.analytics.events.menu

import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory

object AboutUsScreenAnalyticEvents {

    fun generateOpenedEvent(sourceEvent: String) = EventFactory.createOpenScreenEvent(
            chapter = "menu",
            screenName = "about_us",
            eventSource = sourceEvent
    )
}
