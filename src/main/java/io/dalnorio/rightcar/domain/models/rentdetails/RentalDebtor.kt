/*
 * Carries a debtor flag plus an amount and a currency as strings, and turns them into an
 * AmountCurrencyData only when the flag is set and both strings have content. The parcel order is
 * the flag as an int, then amount, then currency, and the parcel constructor reads them in that
 * order.
 */
package io.dalnorio.rightcar.domain.models.rentdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData

class RentalDebtor constructor(
    @Expose private val active: Boolean = false,
    @Expose private val amount: String? = "",
    @Expose private val currency: String? = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getRentalDebtorInfo(): AmountCurrencyData? {
        // Example: active with amount "15" and currency " " gives null, because a whitespace-only
        // string counts as missing.
        if (active && !amount.isNullOrBlank() && !currency.isNullOrBlank()) {
            return AmountCurrencyData(amount.toString(), currency.toString())
        }

        return null
    }

    companion object CREATOR : Parcelable.Creator<RentalDebtor> {
        override fun createFromParcel(parcel: Parcel): RentalDebtor {
            return RentalDebtor(parcel)
        }

        override fun newArray(size: Int): Array<RentalDebtor?> {
            return arrayOfNulls(size)
        }
    }
}
