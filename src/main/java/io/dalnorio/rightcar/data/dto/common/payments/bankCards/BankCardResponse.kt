/*
 * Describes one saved bank card from the server and parcels it. getShortPan keeps the characters
 * after the last non-digit. For "4111 **** **** 1234" it gives "1234", and an all-digit pan comes
 * back whole because indexOfLast returns -1. A null pan, an empty pan, or one ending in a
 * non-digit gives an empty result. Booleans are written as ints 1 or 0, and the optional pay
 * system comes after a 0/1 presence marker, so the reader must follow the write order exactly.
 */
package io.dalnorio.rightcar.data.dto.common.payments.bankCards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankCardResponse(
    @field: SerializedName("id") @Expose var id: String? = "",
    @field: SerializedName("pan") @Expose val pan: String? = "",
    @field: SerializedName("is_main") @Expose var isMain: Boolean = false,
    @field: SerializedName("expired") @Expose val expired: String? = "",
    @field: SerializedName("pay_system") @Expose val paySystem: PaySystemResponse? = null,
    @field: SerializedName("removal_allowed") @Expose val removal_allowed: Boolean = false

) : Parcelable {

    // Trailing digits of the card number, after the last non-digit character
    fun getShortPan() = pan?.takeIf { it.isNotEmpty() }
        ?.let { value ->
            value.substring(value.indexOfLast { !it.isDigit() } + 1)
        } ?: kotlin.run { "" }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(pan)
        dest.writeInt(if (isMain) 1 else 0)
        dest.writeString(expired)
        // Marker 0 means no pay-system data follows, and createFromParcel then skips reading it.
        if (paySystem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paySystem.writeToParcel(dest, flags)
        }
        dest.writeInt(if (removal_allowed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BankCardResponse> {
        /**
         * Any nonzero int read for a boolean slot becomes true.
         */
        override fun createFromParcel(parcel: Parcel): BankCardResponse {
            return BankCardResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> PaySystemResponse.createFromParcel(parcel)
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BankCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
