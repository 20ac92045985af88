/*
 * Holds three rental totals as raw strings and turns each one into a display amount with currency
 * on request. The class also passes through Android Parcels by writing its three strings in a
 * fixed order, which the creator reads back in the same order.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData

data class RentalStatisticData(
    @Expose
    private val total: String?,
    @Expose
    private val paid: String?,
    @Expose
    private val debtor: String?
): Parcelable {
    /**
     * Each getter returns null when the parse extension yields null, and the formatted amount with
     * currency otherwise.
     */
    fun getClearTotalAmountWithCurrency(): String? {
        return total.parseIntoAmountCurrencyData()?.getAmountWithCurrency()
    }

    fun getClearPaidWithCurrency(): String? {
        return paid.parseIntoAmountCurrencyData()?.getAmountWithCurrency()
    }

    fun getClearDebtorAmountWithCurrency(): String? {
        return debtor.parseIntoAmountCurrencyData()?.getAmountWithCurrency()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel fields are positional, so the order total, paid, debtor must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(total)
        dest.writeString(paid)
        dest.writeString(debtor)
    }

    companion object CREATOR: Parcelable.Creator<RentalStatisticData> {
        override fun createFromParcel(parcel: Parcel): RentalStatisticData {
            return RentalStatisticData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()

            )
        }

        override fun newArray(size: Int): Array<RentalStatisticData?> {
            return arrayOfNulls(size)
        }
    }
}
