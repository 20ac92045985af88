/*
 * A parcelable chapter with an optional source event. sourceEventNotNull gives "none" when the
 * source event is absent.
 */
package io.dalnorio.rightcar.utils.analytics.events.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsBundleData(val chapter: String, val sourceEvent: String? = null) : Parcelable {
    val sourceEventNotNull: String
        get() = sourceEvent ?: "none"
}
