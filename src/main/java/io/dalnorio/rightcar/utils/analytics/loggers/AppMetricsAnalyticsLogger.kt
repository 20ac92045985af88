/*
 * Sends events and the user id to AppMetrica only while a flag is set, and initAnalytic sets that
 * flag from a string resource.
 */
package io.dalnorio.rightcar.utils.analytics.loggers

import android.app.Activity
import io.appmetrica.analytics.AppMetrica
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent
import io.dalnorio.rightcar.utils.analytics.events.base.toAppMetricaParams

class AppMetricsAnalyticsLogger : AnalyticFullInterface {

    private var isAppMetricaInit = false

    override fun initAnalytic(activity: Activity): Boolean {
        val apiKey = activity.resources.getString(R.string.app_metrica_analytics_api_key)
        // A blank or whitespace-only key leaves the flag false, and every later call then does
        // nothing.
        isAppMetricaInit = apiKey.isNotBlank()
        return isAppMetricaInit
    }

    override fun setUserId(userId: String) {
        if (isAppMetricaInit) AppMetrica.setUserProfileID(userId)
    }

    override fun sendAnalyticEvent(analyticEvent: AnalyticEvent) {
        if (isAppMetricaInit) AppMetrica.reportEvent(
            analyticEvent.name, analyticEvent.params?.toAppMetricaParams()
        )
    }
}
