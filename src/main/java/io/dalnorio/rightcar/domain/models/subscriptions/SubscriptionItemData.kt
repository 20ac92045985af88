/*
 * Describes one purchasable subscription plan received from the server. It turns the raw amounts,
 * ISO dates and trial fields into display strings and into a SubscriptionData entity. Amount
 * strings go through parseIntoAmountCurrencyData, date ranges go through TimeFormatter, and the
 * next payment date is delegated to the nested ProlongationInfo. The item is Parcelable, with
 * writeToParcel and CREATOR sharing one fixed field order, while isSelected carries no @Expose and
 * is left out of the parcel.
 */
package io.dalnorio.rightcar.domain.models.subscriptions

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.utils.time.format.TimeFormatter

data class SubscriptionItemData(
    @Expose val id: Long,
    @Expose private val best: Boolean = false,
    @Expose private val amount: String,
    @Expose private val name: String,
    @Expose private val description: List<String>,
    @Expose @SerializedName("minutes_start_trip_amount") private val startTripAmount: String,
    @Expose @SerializedName("period_type_label") private val periodLabel: String,
    @Expose @SerializedName("period_type") private val periodType: Long,
    @Expose @SerializedName("valid_from") private val validFrom: String,
    @Expose @SerializedName("valid_to") private val validTo: String,
    @Expose @SerializedName("buy_at") private val buyAt: String? = null,
    @Expose @SerializedName("prolongation") val prolongationInfo: ProlongationInfo? = null,
    @Expose @SerializedName("trial_period_days") private val trialPeriodDaysCount: Int? = null,
    @Expose @SerializedName("trial_period_from") private val trialPeriodStartDate: String? = null,
    @Expose @SerializedName("trial_period_to") private val trialPeriodEndDate: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    fun isBest(): Boolean = best

    fun getName(): String = name

    fun getDescription(): List<String> = description

    /**
     * Null whenever parseIntoAmountCurrencyData yields null for the raw amount string.
     */
    val clearAmountWithCurrency: String?
        get() = amount.parseIntoAmountCurrencyData()?.getAmountWithCurrency()

    val clearStartTripAmountWithCurrency: String?
        get() = startTripAmount.parseIntoAmountCurrencyData()?.getAmountWithCurrency()

    val validityValue: String
        get() {
            return TimeFormatter.getValidityFromTwoISOStrings(validFrom, validTo)
        }

    /**
     * Prefers the trial period range, and shows the regular validFrom to validTo range when
     * trialPeriodValidityValue is blank.
     */
    val validityValueForBuyingSuccessDialog: String
        get() {
            val trialPeriodValidityValue = trialPeriodValidityValue
            return if (trialPeriodValidityValue.isBlank()) validityValue else trialPeriodValidityValue
        }

    /**
     * The trial day count is both the plural quantity and the format argument, so a 7-day trial
     * picks the plural form for 7 and inserts 7. A missing, zero or negative count falls back to
     * the plain buy text.
     */
    fun getSubscriptionBuyTextWithTrialPeriodInfo(context: Context): String {
        val trialDays = trialPeriodDaysCount ?: 0
        return if (trialDays > 0) {
            context.resources.getQuantityString(R.plurals.subscription_buy_trial_period_plural, trialDays, trialDays)
        } else {
            context.resources.getString(R.string.subscription_buy_confirm_button_buy_text)
        }
    }

    val trialPeriodValidityValue: String
        get() {
            // Missing trial dates are passed as empty strings rather than null;
            // validityValueForBuyingSuccessDialog treats a blank result here as no trial.
            return TimeFormatter.getValidityFromTwoISOStrings(trialPeriodStartDate ?: "", trialPeriodEndDate ?: "")
        }

    val nextPaymentDateValue: String
        get() = prolongationInfo?.nextPaymentDateValue.orEmpty()

    /**
     * id is narrowed with toInt(), so an id above Int.MAX_VALUE wraps around. A missing trial day
     * count becomes 0, while the trial dates stay nullable.
     */
    fun toSubscriptionData(): SubscriptionData =
        SubscriptionData(
            id = id.toInt(),
            best = best,
            name = name,
            validFrom = validFrom,
            validTo = validTo,
            buyAt = buyAt,
            prolongation = prolongationInfo,
            trialPeriodDaysCount = trialPeriodDaysCount ?: 0,
            trialPeriodStartDate = trialPeriodStartDate,
            trialPeriodEndDate = trialPeriodEndDate
        )

    // isSelected is not written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(if (best) 1 else 0)
        parcel.writeString(amount)
        parcel.writeString(name)
        parcel.writeStringList(description)
        parcel.writeString(startTripAmount)
        parcel.writeString(periodLabel)
        parcel.writeLong(periodType)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
        parcel.writeString(buyAt)
        // The nested ProlongationInfo is written inline after a presence flag of 1, or as just 0
        // when absent. CREATOR reads the same flag before delegating to ProlongationInfo.CREATOR.
        if (prolongationInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prolongationInfo.writeToParcel(parcel, flags)
        }
        // For example, a 14-day trial writes 1 then 14, and a missing count writes only 0.
        if (trialPeriodDaysCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trialPeriodDaysCount)
        }
        parcel.writeString(trialPeriodStartDate)
        parcel.writeString(trialPeriodEndDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionItemData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionItemData {
            // Reads in exactly the order writeToParcel writes. The non-null strings and the
            // description list use !!, relying on writeToParcel having written non-null values for
            // them.
            return SubscriptionItemData(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProlongationInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionItemData?> {
            return arrayOfNulls(size)
        }
    }

}
