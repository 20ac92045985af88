/*
 * Describes one wallet packet: id, amount, bonus and currency come from Gson, and isSelected is
 * local state. Getters derive display text, and only the four strings cross the Parcel, in the
 * same order both ways.
 */
package io.dalnorio.rightcar.data.dto.common.payments.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData

data class WalletPacketInfoResponse(
    @Expose
    val id: String? = "0",
    @Expose
    private val amount: String? = "",
    @Expose
    val bonus: String? = "",
    @Expose
    val currency: String? = "",
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Nulls become empty strings, so amount "100" with no currency gives "100 " with a trailing
     * space.
     */
    val amountFull: String get() = "${amount ?: ""} ${currency ?: ""}"
    val bonusNonZero: String
        get() = when {
            bonus.isNullOrBlank() -> ""
            bonus == "0" -> ""
            else -> bonus
        }

    val clearAmountWithCurrency: String?
        get() = amount.parseIntoAmountCurrencyData()?.getAmountWithCurrency()

    /**
     * isSelected is not parceled and comes back false, and a null read here replaces defaults such
     * as "0".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(amount)
        parcel.writeString(bonus)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletPacketInfoResponse> {
        override fun createFromParcel(parcel: Parcel): WalletPacketInfoResponse {
            return WalletPacketInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<WalletPacketInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
