/*
 * Contract for sending events and setting the user id on one backend.
 */
package io.dalnorio.rightcar.utils.analytics.loggers

import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent

interface AnalyticLogger {
    fun setUserId(userId: String)

    fun sendAnalyticEvent(analyticEvent: AnalyticEvent)
}
