/*
 * Holds refund details as optional text, amount and currency strings and builds null-safe display
 * strings from them. The three strings are parcelled in a fixed order, text, amount, currency, and
 * read back in that same order.
 */
package io.dalnorio.rightcar.data.dto.common.payments.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.Message

data class WalletAccountRefundInfoResponse(
        @Expose
        val text: String? = null,

        @Expose
        val amount: String? = null,

        @Expose
        val currency: String? = null
) : Message(), Parcelable {

    val refundTextContent: String
        get() = text ?: ""

    /**
     * Each missing part becomes an empty string around the single space, so amount "5" with a null
     * currency gives "5 ", and both null give " ".
     */
    val refundBalance: String
        get() = "${amount ?: ""} ${currency ?: ""}"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(amount)
        parcel.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<WalletAccountRefundInfoResponse> {
        override fun createFromParcel(parcel: Parcel): WalletAccountRefundInfoResponse {
            // Named arguments make the mapping clear, but the readString calls still run top to
            // bottom, so their order must match writeToParcel.
            return WalletAccountRefundInfoResponse(
                    text = parcel.readString(),
                    amount = parcel.readString(),
                    currency = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletAccountRefundInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
