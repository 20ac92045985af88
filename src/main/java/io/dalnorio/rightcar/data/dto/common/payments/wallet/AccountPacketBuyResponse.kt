/*
 * Holds one nullable redirect URL, read from the JSON key "redirectUrl", and carries it across
 * Android Parcel boundaries. The parcel holds just that one string, so writeToParcel and
 * CREATOR.createFromParcel have to stay in step if more fields are added.
 */
package io.dalnorio.rightcar.data.dto.common.payments.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class AccountPacketBuyResponse(
        @Expose
        @SerializedName("redirectUrl")
        var redirectUrl: String? = null
) : Message(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
    }

    companion object CREATOR : Parcelable.Creator<AccountPacketBuyResponse> {
        override fun createFromParcel(parcel: Parcel): AccountPacketBuyResponse {
            // readString can return null when null was written, and the nullable constructor
            // parameter accepts that.
            return AccountPacketBuyResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountPacketBuyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
