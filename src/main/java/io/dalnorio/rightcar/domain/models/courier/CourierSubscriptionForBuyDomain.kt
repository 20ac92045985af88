/*
 * Models a subscription offered for purchase, with a best-offer marker and a selection state that
 * defaults to false, and exposes its formatted price, benefits and next payment date. It travels
 * between Android components as a Parcelable. Its write and read sides must list fields in the
 * same order, and that order differs from the active subscription's: here name and isBest come
 * before the amount.
 */
package io.dalnorio.rightcar.domain.models.courier

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import kotlinx.parcelize.parcelableCreator

data class CourierSubscriptionForBuyDomain(

    val id: Long,
    val name: String,
    val isBest: Boolean,
    private val amount: AmountCurrencyData?,
    private val stopAt: String?,
    private val descriptions: List<String>,
    val isSelected: Boolean = false,
    ) : Parcelable {

    fun getAmount() = amount?.getAmountWithCurrency()

    fun getBenefits() = descriptions

    fun getNextPaymentDateValue() = getLastSubscriptionDate()

    /**
     * A missing stopAt becomes an empty string before formatting.
     */
    private fun getLastSubscriptionDate() = TimeCore.getFormattedDateFromIso8601(stopAt.orEmpty(), timePattern = TimePattern.PATTERN_DAY_MONTH_NAME_WITH_YEAR)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(if (isBest) 1 else 0)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        parcel.writeString(stopAt)
        parcel.writeStringList(descriptions)
        // isSelected is written as well, so a selection survives the parcel round trip instead of
        // falling back to the default false.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourierSubscriptionForBuyDomain> {
        override fun createFromParcel(parcel: Parcel): CourierSubscriptionForBuyDomain {
            // Booleans come back as true for any nonzero int, mirroring the 1/0 written above. The
            // !! on name and descriptions relies on the writer never storing null for them.
            return CourierSubscriptionForBuyDomain(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<AmountCurrencyData>().createFromParcel(parcel),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CourierSubscriptionForBuyDomain?> {
            return arrayOfNulls(size)
        }
    }
}
