/*
 * Carries the data for the rent result screen: title, message, rent type, tariff info, total
 * amount and line items, all Gson-exposed and Parcelable. The public properties and getTariffName
 * return the private fields without changing them.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class RentAdditionsNew(
    @Expose
    private val title: String? = "",

    @Expose
    private val message: String? = "",

    @SerializedName("rent_type")
    @Expose
    private val rentType: String? = "",

    @SerializedName("tariff")
    @Expose
    private val tariffMiniInfo: RentTariffMiniInfo? = null,

    @Expose
    private val amount: AmountInfo? = null,

    @Expose
    private val details: List<RentAdditionDetails>? = null

    ) : Parcelable {

    val rentResultScreenTitle: String? get() {
        return title
    }

    val rentResultScreenHelper: String? get() {
        return message
    }

    /**
     * Returns null when tariffMiniInfo is null.
     */
    fun getTariffName(): String? {
        return tariffMiniInfo?.tariffName
    }

    val rentalAmountInfo: AmountInfo? get() {
        return amount
    }

    val rentalDetails: List<RentAdditionDetails>? get() {
        return details
    }
}
