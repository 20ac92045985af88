/*
 * Models one rental invoice that Gson reads from JSON (only @Expose fields) and that is passed
 * between Android components as a Parcelable. Callers reach the paid flag and the amount only
 * through its methods, which turn the id into a localized label and the raw amount string into
 * text with currency.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalInvoiceData(
    @Expose val id: Long,
    @Expose private val paid: Boolean,
    @Expose private val amount: String,
    @Expose val label: String,
    @Expose @SerializedName("created_at") val createdAt: String,
    @Expose @SerializedName("statistic") val invoiceStatistic: RentalInvoiceStatisticData?
) : Parcelable {

    fun isPaid(): Boolean {
        return paid
    }

    fun getInvoiceLabel(context: Context): String {
        return context.resources.getString(
            R.string.rental_detail_invoice_label_pattern,
            id.toString()
        )
    }

    fun getClearAmountWithCurrency(): String? {
        // Null whenever parsing the amount string yields no amount data.
        return amount.parseIntoAmountCurrencyData()?.getAmountWithCurrency()
    }
}
