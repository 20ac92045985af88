/*
 * Holds an invoice's payment breakdown as raw amount strings from JSON and parses them into two
 * summaries: one split by payment source and one of total paid against debt. Each builder returns
 * null instead of a summary whose isEmptyInfo() is true, so callers can leave that section out.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.inner.amount.PaidByInfo
import io.dalnorio.rightcar.domain.models.inner.amount.PaidCommonInfo
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalInvoiceStatisticData(
    @Expose @SerializedName("paid_by_bonus") val paidByBonus: String?,
    @Expose @SerializedName("paid_by_card") val paidByCard: String?,
    @Expose @SerializedName("paid_by_account") val paidByAccount: String?,
    @Expose val paid: String?,
    @Expose val debtor: String?
) : Parcelable {

    fun createPaidByInfo(): PaidByInfo? {
        // Passes card first, then bonus, then account, which differs from the order the fields are
        // declared in.
        return PaidByInfo(
            paidByCard.parseIntoAmountCurrencyData(),
            paidByBonus.parseIntoAmountCurrencyData(),
            paidByAccount.parseIntoAmountCurrencyData()
        ).let {
            when (it.isEmptyInfo()) {
                true -> null
                false -> it
            }
        }
    }

    fun createPaidCommonInfo(): PaidCommonInfo? {
        // Only strings that are present get parsed, so a missing value stays null.
        val debtor =
            if (this.debtor != null) this.debtor.parseIntoAmountCurrencyData() else null
        val paid = if (this.paid != null) this.paid.parseIntoAmountCurrencyData() else null

        return PaidCommonInfo(paid, debtor).let {
            when (it.isEmptyInfo()) {
                true -> null
                false -> it
            }
        }
    }
}
