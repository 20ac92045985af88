/*
 * Models one auto-fill-up setting as a key, a label, a boolean value, a description and a private
 * can_change flag, and parcels it field by field. Booleans go into the parcel as ints, 1 for true
 * and 0 for false. createFromParcel reads the five fields back in the exact order writeToParcel
 * wrote them, so changing the order on only one side would mix up the fields.
 */
package io.dalnorio.rightcar.data.dto.common.payments.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class WalletAccountAutoFillUpResponse(
        @Expose
        val key: String? = null,

        @Expose
        val label: String? = null,

        @Expose
        val value: Boolean = false,

        @Expose
        val description: String? = null,


        @Expose
        private val can_change: Boolean = false
) : Parcelable {

    val isUserCanChangeAutoFillUpSettings: Boolean
        get() = can_change

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label)
        parcel.writeInt(if (value) 1 else 0)
        parcel.writeString(description)
        parcel.writeInt(if (can_change) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WalletAccountAutoFillUpResponse> {
        override fun createFromParcel(parcel: Parcel): WalletAccountAutoFillUpResponse {
            return WalletAccountAutoFillUpResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WalletAccountAutoFillUpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
