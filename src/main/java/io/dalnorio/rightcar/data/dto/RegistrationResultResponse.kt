/*
 * Carries a single Boolean from the sign_contract JSON key, which defaults to false in the
 * constructor, and parcels it as one Int.
 */
package io.dalnorio.rightcar.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class RegistrationResultResponse(
    @Expose
    @SerializedName(value = "sign_contract")
    private val isSignContract: Boolean = false
) : Message(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The Boolean is stored as 1 or 0 through writeInt, so createFromParcel must read exactly
        // one Int to match.
        parcel.writeInt(if (isSignContract) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationResultResponse> = object : Parcelable.Creator<RegistrationResultResponse> {
            override fun createFromParcel(parcel: Parcel): RegistrationResultResponse {
                // Any nonzero Int decodes to true, so 1 gives true and 0 gives false.
                return RegistrationResultResponse(parcel.readInt() != 0)
            }

            override fun newArray(i: Int): Array<RegistrationResultResponse?> {
                return arrayOfNulls(i)
            }
        }
    }
}
