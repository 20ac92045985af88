/*
 * Holds two billing permission flags that Gson reads from JSON and that are passed between Android
 * components as a Parcelable. The parcel form is two ints in declaration order, 1 for true and 0
 * for false. The Parcel constructor reads them back in that same order.
 */
package io.dalnorio.rightcar.domain.models.setup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BillingSetup(
    @Expose @SerializedName("main_card_removal_allowed") val mainCardRemovalAllowed: Boolean = false,
    @Expose @SerializedName("wallet") val walletAllowed: Boolean = false
) : Parcelable {
    /**
     * Any nonzero int reads as true, so a parcel written by writeToParcel round-trips exactly.
     */
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (mainCardRemovalAllowed) 1 else 0))
        writeInt((if (walletAllowed) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingSetup> = object : Parcelable.Creator<BillingSetup> {
            override fun createFromParcel(source: Parcel): BillingSetup = BillingSetup(source)
            override fun newArray(size: Int): Array<BillingSetup?> = arrayOfNulls(size)
        }
    }
}
