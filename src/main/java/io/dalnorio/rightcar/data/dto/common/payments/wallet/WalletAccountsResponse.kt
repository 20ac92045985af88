/*
 * Wraps an optional list of wallet accounts as a Gson-exposed Message that can pass through an
 * Android Parcel. writeToParcel emits a presence flag, the size and each element, and the Parcel
 * constructor reads them back in that same order, so both must change together.
 */
package io.dalnorio.rightcar.data.dto.common.payments.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.Message

data class WalletAccountsResponse(
    @Expose
    val accounts: List<WalletAccountInfoResponse>? = null
) : Message(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            List(parcel.readInt()) { WalletAccountInfoResponse.CREATOR.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence marker, then size, then each element
        if (accounts == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(accounts.size)
        for (account in accounts) {
            account.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletAccountsResponse> {
        override fun createFromParcel(parcel: Parcel): WalletAccountsResponse {
            return WalletAccountsResponse(parcel)
        }

        override fun newArray(size: Int): Array<WalletAccountsResponse?> {
            return arrayOfNulls(size)
        }
    }


}
