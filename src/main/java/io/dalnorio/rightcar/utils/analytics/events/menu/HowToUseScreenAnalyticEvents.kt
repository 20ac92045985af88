/*
 * Builds the menu-chapter "how_to_use" open-screen event by forwarding the caller's source string
 * to EventFactory.createOpenScreenEvent.
 */
package io.dalnorio.rightcar.utils.analytics.events.menu

import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory

object HowToUseScreenAnalyticEvents {

    fun generateOpenedEvent(sourceEvent: String) = EventFactory.createOpenScreenEvent(
            chapter = "menu",
            screenName = "how_to_use",
            eventSource = sourceEvent
    )
}
