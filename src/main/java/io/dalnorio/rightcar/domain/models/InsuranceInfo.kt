/*
 * Models an insurance option that arrives as JSON through Gson and moves between Android
 * components as a Parcelable. The raw product code maps to one of three enum values. That value
 * picks the string resources for the cost label and the pair of benefits shown for the option. The
 * amount string stays private and is exposed only after parsing, through
 * getClearAmountWithCurrency. Writing and reading the parcel must keep the same field order, since
 * both sides handle strings by position.
 */
package io.dalnorio.rightcar.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData

/**
 * Gson maps product by its property name because it has no SerializedName. id is the only non-null
 * property.
 */
data class InsuranceInfo(
    @Expose
    @SerializedName(value = "id")
    val id: String,
    @Expose
    @SerializedName(value = "name")
    val name: String?,
    @Expose
    @SerializedName(value = "amount")
    private val amount: String?,
    @Expose
    @SerializedName(value = "description")
    val description: String?,
    @Expose
    @SerializedName(value = "rules")
    val rulesLink: String?,
    @Expose
    @SerializedName(value = "police")
    val policeLink: String? = null,
    @Expose
    @SerializedName(value = "phone")
    val phone: String? = null,
    @Expose
    private val product: String? = null
) : Parcelable {
    /**
     * Reads the eight strings in the exact order writeToParcel writes them. id is asserted
     * non-null, so a parcel holding null in that slot throws instead of building an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * GO and GO_2 share the _100 cost description, while GO_1 uses the _300 one. An unknown
     * product also lands on _100 through the GO fallback.
     */
    fun getProductCostLabel(context: Context): String {
        return when (getProductType()) {
            InsuranceProductEnum.GO -> context.resources.getString(R.string.fragment_insurance_cost_description_100)
            InsuranceProductEnum.GO_1 -> context.resources.getString(R.string.fragment_insurance_cost_description_300)
            InsuranceProductEnum.GO_2 -> context.resources.getString(R.string.fragment_insurance_cost_description_100)
        }
    }

    /**
     * Returns the two benefit strings as first and second, using the same resource split as the
     * cost label.
     */
    fun getProductTypeBenefits(context: Context): Pair<String, String> {
        return when (getProductType()) {
            InsuranceProductEnum.GO -> Pair(
                context.resources.getString(R.string.fragment_insurance_benefit_one_100),
                context.resources.getString(R.string.fragment_insurance_benefit_two_100)
            )
            InsuranceProductEnum.GO_1 -> Pair(
                context.resources.getString(R.string.fragment_insurance_benefit_one_300),
                context.resources.getString(R.string.fragment_insurance_benefit_two_300)
            )
            InsuranceProductEnum.GO_2 -> Pair(
                context.resources.getString(R.string.fragment_insurance_benefit_one_100),
                context.resources.getString(R.string.fragment_insurance_benefit_two_100)
            )
        }
    }

    /**
     * A null, blank or unrecognised product falls back to GO. Matching ignores case, so
     * scooter_ns_go_1 resolves to GO_1.
     */
    private fun getProductType(): InsuranceProductEnum {
        return if (product.isNullOrBlank()) {
            InsuranceProductEnum.GO
        } else {
            when {
                product.equals(InsuranceProductEnum.GO.productName, true) -> {
                    InsuranceProductEnum.GO
                }
                product.equals(InsuranceProductEnum.GO_1.productName, true) -> {
                    InsuranceProductEnum.GO_1
                }
                product.equals(InsuranceProductEnum.GO_2.productName, true) -> {
                    InsuranceProductEnum.GO_2
                }
                else -> {
                    InsuranceProductEnum.GO
                }
            }
        }
    }

    /**
     * Returns null whenever parsing the amount gives null data, otherwise the parsed data's
     * formatted amount with currency.
     */
    fun getClearAmountWithCurrency(): String? {
        return amount.parseIntoAmountCurrencyData()?.getAmountWithCurrency()
    }

    /**
     * productName holds the exact product code that the JSON product field is compared against.
     */
    enum class InsuranceProductEnum(val productName: String) {
        GO("Scooter_NS_GO"),
        GO_1("Scooter_NS_GO_1"),
        GO_2("Scooter_NS_GO_2")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(amount)
        parcel.writeString(description)
        parcel.writeString(rulesLink)
        parcel.writeString(policeLink)
        parcel.writeString(phone)
        parcel.writeString(product)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android needs this creator to rebuild instances from a parcel. newArray returns an array of
     * nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<InsuranceInfo> {
        override fun createFromParcel(parcel: Parcel): InsuranceInfo {
            return InsuranceInfo(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
