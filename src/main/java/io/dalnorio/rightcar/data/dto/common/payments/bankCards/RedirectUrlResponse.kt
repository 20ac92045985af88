/*
 * Carries a redirect URL string from a server response, extends Message, and parcels that single
 * nullable string.
 */
package io.dalnorio.rightcar.data.dto.common.payments.bankCards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class RedirectUrlResponse(
    @SerializedName("redirectUrl")
    @Expose var redirectUrl: String?
) : Message(), Parcelable {

    override fun describeContents() = 0

    /**
     * redirectUrl is a var, so the parcel gets whatever value it holds at the moment of writing;
     * createFromParcel passes that value straight back to the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirectUrl)
    }

    companion object CREATOR : Parcelable.Creator<RedirectUrlResponse> {
        override fun createFromParcel(parcel: Parcel): RedirectUrlResponse {
            return RedirectUrlResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<RedirectUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
