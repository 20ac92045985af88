/*
 * Holds one account history entry as two strings, diff and time. Both default to empty strings
 * when built without arguments, and both are parcelled as plain strings in that order.
 */
package io.dalnorio.rightcar.data.dto.common.payments.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class WalletAccountHistoryResponse(
        @Expose
        val diff: String? = "",

        @Expose
        val time: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diff)
        parcel.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<WalletAccountHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): WalletAccountHistoryResponse {
            // Reads diff first, then time, in the order writeToParcel wrote them; a null string
            // written on one side comes back as null.
            return WalletAccountHistoryResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WalletAccountHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
