/*
 * Holds a card's payment-system name and icon and parcels them as two strings, name first, then
 * icon. writeString and readString carry nulls through. The constructor defaults apply only when
 * an argument is left out, so a null read from a parcel stays null.
 */
package io.dalnorio.rightcar.data.dto.common.payments.bankCards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaySystemResponse(
    @field: SerializedName("name") @Expose val name: String? = "",
    @field: SerializedName("icon") @Expose val icon: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<PaySystemResponse> {
        override fun createFromParcel(parcel: Parcel): PaySystemResponse {
            // The read order must match the write order above: name, then icon.
            return PaySystemResponse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaySystemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
