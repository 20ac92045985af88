/*
 * Gives the analytics loggers that events are sent to.
 */
package io.dalnorio.rightcar.utils.analytics

import io.dalnorio.rightcar.utils.analytics.loggers.AnalyticFullInterface
import io.dalnorio.rightcar.utils.analytics.loggers.AppMetricsAnalyticsLogger
import io.dalnorio.rightcar.utils.analytics.loggers.FirebaseAnalyticsLogger

object AnalyticHelper {
    /**
     * This getter builds a new list, with new Firebase and AppMetrica logger instances, on every
     * read.
     */
    val allAnalyticLoggers: List<AnalyticFullInterface> get() =
        listOf(
            FirebaseAnalyticsLogger(),
            AppMetricsAnalyticsLogger()
        )
}
