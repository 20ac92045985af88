/*
 * Passes each call on to every backend logger that accepted initialization for the given activity.
 */
package io.dalnorio.rightcar.utils.analytics.loggers

import android.app.Activity
import io.dalnorio.rightcar.utils.analytics.AnalyticHelper
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent

class CompositeAnalyticsLogger(activity: Activity) : AnalyticLogger {

    /**
     * Initialization runs once, when this object is built. Loggers whose initAnalytic returns
     * false are dropped, and if none remain every call does nothing.
     */
    private val activeLoggers = arrayListOf<AnalyticFullInterface>().apply {
        AnalyticHelper.allAnalyticLoggers.forEach {
            if (it.initAnalytic(activity)) add(it)
        }
    }

    override fun setUserId(userId: String) {
        activeLoggers.forEach { it.setUserId(userId) }
    }

    override fun sendAnalyticEvent(analyticEvent: AnalyticEvent) {
        activeLoggers.forEach { it.sendAnalyticEvent(analyticEvent) }
    }
}
