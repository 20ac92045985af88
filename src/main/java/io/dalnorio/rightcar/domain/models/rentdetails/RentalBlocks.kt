/*
 * Wraps an optional debtor block and passes on its amount-and-currency summary unchanged.
 * Parcelling writes an int presence flag and then, only when a debtor exists, the debtor's own
 * fields. The reader must consume the flag before handing the parcel to RentalDebtor's creator,
 * and changing the order on either side would shift every later read.
 */
package io.dalnorio.rightcar.domain.models.rentdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData

class RentalBlocks constructor(
    @SerializedName("debtor") @Expose private var rentalDebtor: RentalDebtor? = null
) : Parcelable {

    // A leading int marks whether the debtor is present (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RentalDebtor.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the mutable property be smart-cast to non-null for the calls below.
        val rentalDebtor = rentalDebtor
        if (rentalDebtor == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        rentalDebtor.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null both when no debtor is present and when the debtor itself yields null.
     */
    fun getRentalDebtorInfo(): AmountCurrencyData? {
        return rentalDebtor?.getRentalDebtorInfo()
    }

    companion object CREATOR : Parcelable.Creator<RentalBlocks> {
        override fun createFromParcel(parcel: Parcel): RentalBlocks {
            return RentalBlocks(parcel)
        }

        override fun newArray(size: Int): Array<RentalBlocks?> {
            return arrayOfNulls(size)
        }
    }
}
