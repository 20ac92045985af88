/*
 * Holds a booking invoice's amounts split by payment source and gives each one as currency text;
 * total is required, while the other getters return null when their amount is missing.
 */
package io.dalnorio.rightcar.domain.models.booking

import android.os.Parcelable

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingInvoiceInfoDomain(
    private val total: AmountInfo,
    private val byBonus: AmountInfo?,
    private val byCard: AmountInfo?,
    private val byAccount: AmountInfo?,
    private val returnAmount: AmountInfo?
) : Parcelable {

    fun getTotal() = total.getAmountValueWithCurrency()

    fun getByBonuses() = byBonus?.getAmountValueWithCurrency()

    fun getByCard() = byCard?.getAmountValueWithCurrency()

    /**
     * Unlike the other getters, passes true to the formatter; it returns null when byAccount is
     * missing.
     */
    fun getByAccountWithNullableZero(): String? = byAccount?.getAmountValueWithCurrency(true)

    fun getReturn() = returnAmount?.getAmountValueWithCurrency()
}
