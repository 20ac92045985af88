/*
 * Produces the splash screen's open event by passing two fixed identifiers to
 * EventFactory.createOpenScreenEvent.
 */
package io.dalnorio.rightcar.utils.analytics.events.splash

import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent
import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory

object SplashScreenAnalyticEvents {
    fun generateSplashOpenedEvent(): AnalyticEvent {
        return EventFactory.createOpenScreenEvent("splash", "splash_screen")
    }
}
