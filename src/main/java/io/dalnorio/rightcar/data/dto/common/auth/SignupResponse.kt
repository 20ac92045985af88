/*
 * Wraps the auth block of a signup reply and turns it into the AuthInfoUI model. When parcelled,
 * the inner object is nested behind a presence flag, so createFromParcel reads exactly what
 * writeToParcel wrote.
 */
package io.dalnorio.rightcar.data.dto.common.auth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.AuthInfoUI
import io.dalnorio.rightcar.domain.models.Message

data class SignupResponse(

    @Expose
    @SerializedName("auth") var auth: SignupAuthInfoResponse? = null

) : Message(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the mutable auth property after the null
        // check.
        val auth = this.auth
        if (auth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            auth.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns null when no auth block arrived. Otherwise it copies the block's fields and the
     * inherited message, using 60 for a missing reset time and 6 for a missing code length.
     */
    fun getAuthInfoUI(): AuthInfoUI? {
        return auth?.let {
            AuthInfoUI(
                current = it.current,
                next = it.next,
                message = message,
                codeTimeReset = it.codeTimeReset ?: 60,
                codeLength = it.codeLength ?: 6)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignupResponse> {
        override fun createFromParcel(parcel: Parcel): SignupResponse {
            return SignupResponse(
                if (parcel.readInt() == 0) { null } else { SignupAuthInfoResponse.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SignupResponse?> {
            return arrayOfNulls(size)
        }
    }
}
