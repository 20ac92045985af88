/*
 * Builds the menu-chapter "profile" open-screen event, the only one here passing no event source.
 */
package io.dalnorio.rightcar.utils.analytics.events.menu

import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory

object ProfileScreenAnalyticEvents {

    fun generateProfileOpenedEvent() = EventFactory.createOpenScreenEvent(
            chapter = "menu",
            screenName = "profile"
    )
}
