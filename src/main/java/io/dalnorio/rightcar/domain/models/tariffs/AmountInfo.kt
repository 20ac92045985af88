/*
 * Wraps an amount received as two strings, a value and a unit, each filled by Gson from either of
 * two JSON keys; the getters expose them raw, parsed to a double, joined for display or as an
 * AmountCurrencyData.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData

import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountInfo(
    @Expose @SerializedName(value = "value", alternate = ["amount"]) private val value: String?,
    @Expose @SerializedName(value = "units", alternate = ["currency"]) private val units: String?
) : Parcelable {

    fun getAmountValue() = value

    fun getAmountValueDouble() = value?.toDoubleOrNull()

    fun getAmountCurrency() = units

    /**
     * Checks run in order: both blank gives "", one blank gives the other alone, so a lone "0"
     * stays "0"; only when both exist can the flag turn a zero such as "0.00" into null, otherwise
     * e.g. "5 EUR".
     */
    fun getAmountValueWithCurrency(returnZeroAsNull: Boolean = false): String? {
        val isNoValue = value.isNullOrBlank() && units.isNullOrBlank()

        if (isNoValue)
            return ""

        if (value.isNullOrBlank())
            return units
        if (units.isNullOrBlank())
            return value

        if (returnZeroAsNull && !isZeroValue())
            return null

        return "$value $units"
    }

    val amountCurrencyData get() = AmountCurrencyData(value, units)

    // True when a value is present and does not parse to zero
    private fun isZeroValue() = value != null && value.toDoubleOrNull() != 0.0
}
