/*
 * Holds one bought subscription with its validity window, optional trial dates and prolongation
 * info. From these it derives whether the subscription is active now and a display date for when
 * it ends.
 */
package io.dalnorio.rightcar.domain.entities.subscription

import io.dalnorio.rightcar.domain.models.subscriptions.ProlongationInfo
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import io.dalnorio.rightcar.utils.time.format.TimeFormatter

data class SubscriptionData(
    val id: Int = 0,
    val best: Boolean = false,
    val name: String,
    val validFrom: String,
    val validTo: String,
    val buyAt: String?,
    val prolongation: ProlongationInfo? = null,
    val trialPeriodDaysCount: Int = 0,
    val trialPeriodStartDate: String?,
    val trialPeriodEndDate: String?
) {
    val isActiveJustNow: Boolean
        get() {
            // A non-blank trial start replaces validFrom as the start of the window, so the active
            // period runs from the trial start to validTo.
            return if (trialPeriodStartDate.isNullOrBlank()) {
                TimeFormatter.isCurrentTimeBetweenTwoISOStringValues(validFrom, validTo)
            } else {
                TimeFormatter.isCurrentTimeBetweenTwoISOStringValues(trialPeriodStartDate, validTo)
            }
        }

    val dateOfValidTo: String
        get() = TimeCore.getFormattedDateFromIso8601(validTo, timePattern = TimePattern.PATTERN_DAY_MONTH_WITH_FULL_YEAR)
}
