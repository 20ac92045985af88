/*
 * Holds a required ISO 8601 stopAt, formatted as day, month name and year for the next payment
 * date, plus optional object info. Unlike the other subscription models, it is not Parcelable.
 */
package io.dalnorio.rightcar.domain.models.courier

import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern

data class CourierSubscriptionWaitDomain (

    val stopAt: String,
    val objectInfo: CourierObjectDomain?
    ) {

    fun getNextPaymentDateValue() = getLastSubscriptionDate()

    private fun getLastSubscriptionDate() = TimeCore.getFormattedDateFromIso8601(stopAt, timePattern = TimePattern.PATTERN_DAY_MONTH_NAME_WITH_YEAR)
}
