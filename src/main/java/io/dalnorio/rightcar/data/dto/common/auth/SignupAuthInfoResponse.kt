/*
 * Describes a signup code step as Gson parses it: a current value, a list of next values, a reset
 * time and a code length, all of them optional. writeToParcel and createFromParcel must stay in
 * step, writing and reading the same fields in the same order, with each nullable Int placed after
 * a 0 or 1 flag.
 */
package io.dalnorio.rightcar.data.dto.common.auth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignupAuthInfoResponse(

    @Expose
    @SerializedName("current") val current: String? = null,

    @Expose
    @SerializedName("next") val next: List<String>? = null,

    @Expose
    @SerializedName("code_time_reset") val codeTimeReset: Int? = null,

    @Expose
    @SerializedName("code_length") val codeLength: Int? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(current)
        dest.writeStringList(next)
        // Parcel has no nullable Int, so 0 marks null and 1 comes before the real value; for
        // example, codeLength = 6 is written as 1 and then 6.
        if (codeTimeReset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(codeTimeReset)
        }
        if (codeLength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(codeLength)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignupAuthInfoResponse> {
        override fun createFromParcel(parcel: Parcel): SignupAuthInfoResponse {
            return SignupAuthInfoResponse(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<SignupAuthInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
