/*
 * Describes one rent summary line item, filled through Gson-exposed fields and passed as a
 * Parcelable. Callers read display strings through getAmount and durationOrQuantity, which never
 * return null, instead of the private nested values.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class RentAdditionDetails(
    @Expose
    private val type: String? = null,

    @Expose
    val label: String? = null,

    @Expose
    private val amount: AmountInfo? = null,

    @Expose
    private val quantity: AmountInfo? = null,

    @Expose
    private val duration: RentDuration? = null

) : Parcelable {

    fun getAmount(): String {
        return amount?.getAmountValueWithCurrency().orEmpty()
    }

    // Falls back to the quantity when no formatted duration is present
    val durationOrQuantity: String get() {
        // A null, empty or whitespace-only formatted duration counts as missing; when quantity is
        // also null the result is an empty string.
        return duration?.formatted.orEmpty().ifBlank {
            quantity?.getAmountValueWithCurrency().orEmpty()
        }
    }
}
