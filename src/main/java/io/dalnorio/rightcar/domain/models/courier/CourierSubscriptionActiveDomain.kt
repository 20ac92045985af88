/*
 * Models a subscription the courier holds, turning its stored amount and ISO 8601 stopAt timestamp
 * into display strings, and carries it between Android components as a Parcelable. The
 * next-payment and last-active getters both format the same stopAt value. writeToParcel and the
 * CREATOR companion must stay in lockstep: fields are written and read in one fixed order. Each
 * nullable nested object is preceded by an int flag telling the reader whether its payload
 * follows.
 */
package io.dalnorio.rightcar.domain.models.courier

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import kotlinx.parcelize.parcelableCreator

data class CourierSubscriptionActiveDomain (

    val id: Long,

    private val amount: AmountCurrencyData?,
    val name: String,
    private val descriptions: List<String>,
    private val prolongation: Boolean,
    private val stopAt: String?,
    val objectInfo: CourierObjectDomain?,
) : Parcelable {

    fun getAmount() = amount?.getAmountWithCurrency()

    fun getBenefits() = descriptions

    val isProlongationActive get() = prolongation

    fun getNextPaymentDateValue() = getLastSubscriptionDate()

    fun getLastActiveDateValue() = getLastSubscriptionDate()

    /**
     * A null stopAt is handed to the formatter as an empty string rather than null, and is
     * formatted with the day, month-name and year pattern.
     */
    private fun getLastSubscriptionDate() = TimeCore.getFormattedDateFromIso8601(stopAt.orEmpty(), timePattern = TimePattern.PATTERN_DAY_MONTH_NAME_WITH_YEAR)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Flag 0 means no amount follows. Flag 1 means the amount's own fields come next, and
        // createFromParcel reads the flag to decide whether to consume them.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeStringList(descriptions)
        parcel.writeInt(if (prolongation) 1 else 0)
        parcel.writeString(stopAt)
        if (objectInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            objectInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourierSubscriptionActiveDomain> {
        override fun createFromParcel(parcel: Parcel): CourierSubscriptionActiveDomain {
            return CourierSubscriptionActiveDomain(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcelableCreator<AmountCurrencyData>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) CourierObjectDomain.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CourierSubscriptionActiveDomain?> {
            return arrayOfNulls(size)
        }
    }
}
