/*
 * Holds the token from an authentication reply, parsed by Gson under the token key and passed
 * between Android components as a Parcelable that stores just that one nullable string.
 */
package io.dalnorio.rightcar.data.dto.common.auth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class AuthResponse(

    @Expose
    @SerializedName("token") var token: String? = null

) : Message(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthResponse> {
        override fun createFromParcel(parcel: Parcel): AuthResponse {
            // Reads back the single string that writeToParcel wrote, so a null token comes back as
            // null.
            return AuthResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<AuthResponse?> {
            return arrayOfNulls(size)
        }
    }
}
