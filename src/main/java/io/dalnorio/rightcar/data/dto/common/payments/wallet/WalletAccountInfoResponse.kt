/*
 * Describes a wallet account: id, balance and currency strings, an optional list of history
 * entries, an optional auto-fill-up configuration and a private refund flag. The JSON keys
 * auto_fill_up and can_refund map onto the renamed fields. When parcelling, each nullable nested
 * value is preceded by an int marker, 0 for null and 1 for present. The nested objects are written
 * with their own writeToParcel and read back with their own CREATOR, so this class relies on their
 * field order staying the same.
 */
package io.dalnorio.rightcar.data.dto.common.payments.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

import java.util.ArrayList

data class WalletAccountInfoResponse(
        @Expose
        val id: String? = "-1",

        @Expose
        val balance: String? = "",

        @Expose
        val currency: String? = "",

        @Expose
        val histories: List<WalletAccountHistoryResponse>? = null,

        @Expose
        @SerializedName("auto_fill_up")
        val configAutoFillUp: WalletAccountAutoFillUpResponse? = null,

        @Expose
        @SerializedName("can_refund")
        private val canRefund: Boolean = false
) : Message(), Parcelable {

    /**
     * Joins balance and currency with one space. A null part prints as the text "null", so balance
     * "12.50" with a null currency gives "12.50 null".
     */
    val balanceFull: String
        get() = "$balance $currency"

    fun canRefund(): Boolean {
        return canRefund
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(balance)
        parcel.writeString(currency)
        if (histories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the presence marker, so the reader knows how many entries to read
            // and can size the list up front.
            parcel.writeInt(histories.size)
            histories.forEach { it.writeToParcel(parcel, flags) }
        }
        if (configAutoFillUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the nested fields inline, directly after the marker, with no length prefix.
            configAutoFillUp.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (canRefund) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WalletAccountInfoResponse> {
        override fun createFromParcel(parcel: Parcel): WalletAccountInfoResponse {
            return WalletAccountInfoResponse(
                    id = parcel.readString(),
                    balance = parcel.readString(),
                    currency = parcel.readString(),
                    histories = if (parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<WalletAccountHistoryResponse>(count).apply {
                            // Reads exactly count entries, each taking two strings. An empty list
                            // was written as marker 1 with count 0, so it comes back as an empty
                            // list, not as null.
                            for (i in 0 until count) {
                                this.add(WalletAccountHistoryResponse.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    configAutoFillUp = if (parcel.readInt() != 0) WalletAccountAutoFillUpResponse.createFromParcel(parcel) else null,
                    canRefund = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WalletAccountInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
