/*
 * Holds one bonus history entry that Gson fills from JSON and that travels between Android
 * components as a Parcelable. Its getters turn raw fields into display text: a label built from
 * the id, a month separator and a day-month-time string from the ISO 8601 createdAt, and an amount
 * with currency.
 */
package io.dalnorio.rightcar.domain.models.history.bonuses

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import io.dalnorio.rightcar.utils.time.format.TimeFormatter
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusItemData(
    @Expose private val id: Long,
    @Expose private val paid: Boolean,
    @Expose private val amount: String,
    @Expose val label: String,
    @Expose @SerializedName("created_at") val createdAt: String
) : Parcelable {
    fun getId(): Long = id
    fun getBonusLabel(context: Context): String = context.resources.getString(
        R.string.rental_detail_invoice_label_pattern, id.toString()
    )
    fun getSeparatorName() = TimeFormatter.getMonthNameForSeparators(createdAt)
    val dateAndTimeValue get() =
        TimeCore.getFormattedDateFromIso8601(
            isoString = createdAt,
            timePattern = TimePattern.PATTERN_DAY_MONTH_WITH_HOURS_AND_MINUTES
        )
    /**
     * Yields null, not an empty string, when parseIntoAmountCurrencyData cannot parse the raw
     * amount.
     */
    fun getClearAmountWithCurrency(): String? = amount.parseIntoAmountCurrencyData()?.getAmountWithCurrency()
}
