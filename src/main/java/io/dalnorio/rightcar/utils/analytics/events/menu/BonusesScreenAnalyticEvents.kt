/*
 * Builds the menu-chapter "bonuses" open-screen event, forwarding the caller's source to
 * EventFactory.createOpenScreenEvent.
 */
package io.dalnorio.rightcar.utils.analytics.events.menu

import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory

object BonusesScreenAnalyticEvents {

    fun generateOpenedEvent(sourceEvent: String) = EventFactory.createOpenScreenEvent(
            chapter = "menu",
            screenName = "bonuses",
            eventSource = sourceEvent
    )
}
