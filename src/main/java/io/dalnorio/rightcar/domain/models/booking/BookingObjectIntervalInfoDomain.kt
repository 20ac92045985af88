/*
 * Holds one selectable booking duration with its label; price value and currency are read only by
 * delegating to the wrapped AmountInfo.
 */
package io.dalnorio.rightcar.domain.models.booking

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo

data class BookingObjectIntervalInfoDomain(
    val duration: String,
    val durationLabel: String,
    private val amountInfo: AmountInfo,
    val isSelected: Boolean = false
) {
    fun getAmountValue(): String? = amountInfo.getAmountValue()
    fun getAmountCurrency(): String? = amountInfo.getAmountCurrency()
}
