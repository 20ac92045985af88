/*
 * Carries one push-token record from the server, identified by its "sha256" value, and copies it
 * across Parcels field by field in declaration order. The property named hashCode holds that
 * string. It is separate from the hashCode() method, which hashes it together with deviceType and
 * createdAt.
 */
package io.dalnorio.rightcar.data.dto.common.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfilePushTokenInfoResponse(
    @Expose
    @SerializedName("sha256")
    val hashCode: String,
    @Expose
    @SerializedName("deviceType")
    val deviceType: String?,
    @Expose
    @SerializedName("created")
    val createdAt: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProfilePushTokenInfoResponse) return false

        if (hashCode != other.hashCode) return false
        if (deviceType != other.deviceType) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Here hashCode is the String property, so the fold starts from that string's own hash.
        var result = hashCode.hashCode()
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ProfilePushTokenInfoResponse(" +
                "hashCode=$hashCode, " +
                "deviceType=$deviceType, " +
                "createdAt=$createdAt" +
                ")"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hashCode)
        dest.writeString(deviceType)
        dest.writeString(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<ProfilePushTokenInfoResponse> {

        /**
         * The first string is read with !!, so a Parcel whose first value is null throws instead
         * of building an object. writeToParcel always writes the non-null hashCode property first,
         * so a round trip through this pair keeps it.
         */
        override fun createFromParcel(parcel: Parcel): ProfilePushTokenInfoResponse {
            return ProfilePushTokenInfoResponse(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfilePushTokenInfoResponse?> = arrayOfNulls(size)

    }
}
