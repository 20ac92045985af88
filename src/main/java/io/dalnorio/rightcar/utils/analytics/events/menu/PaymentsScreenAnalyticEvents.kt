/*
 * Builds the payments open event directly with the analyticEvent builder rather than
 * createOpenScreenEvent, nesting its fields under one map.
 */
package io.dalnorio.rightcar.utils.analytics.events.menu

import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory
import io.dalnorio.rightcar.utils.analytics.events.base.ValueType

object PaymentsScreenAnalyticEvents {

    fun generateOpenedEvent(
            screenName: String,
            sourceEvent: String
    ) = EventFactory.analyticEvent("menu") {
        // All three values sit inside the "payments" map; the screenName argument becomes
        // "init_with", and "is_open" is always true.
        mapParam("payments") {
            param("init_with", ValueType.StringValue(screenName))
            param("is_open", ValueType.BooleanValue(true))
            param("event_source", ValueType.StringValue(sourceEvent))
        }
    }
}
