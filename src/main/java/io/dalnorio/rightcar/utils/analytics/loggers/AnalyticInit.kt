/*
 * Setup contract in which the returned Boolean says whether the logger should stay active.
 */
package io.dalnorio.rightcar.utils.analytics.loggers

import android.app.Activity

interface AnalyticInit {
  fun initAnalytic(activity: Activity): Boolean
}
