/*
 * Builds open-screen events for two menu screens, "help" and "faq", each forwarding the caller's
 * source string.
 */
package io.dalnorio.rightcar.utils.analytics.events.menu

import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory

object HelpScreenAnalyticEvents {

    fun generateHelpOpenedEvent(sourceEvent: String) = EventFactory.createOpenScreenEvent(
            chapter = "menu",
            screenName = "help",
            eventSource = sourceEvent
    )

    /**
     * Identical in shape to the help event; only the screen name "faq" differs.
     */
    fun generateFaqOpenedEvent(sourceEvent: String) = EventFactory.createOpenScreenEvent(
            chapter = "menu",
            screenName = "faq",
            eventSource = sourceEvent
    )
}
