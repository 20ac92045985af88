/*
 * Carries a single allow flag from the JSON setup, bound by Gson under its property name, and
 * parcels it as one int.
 */
package io.dalnorio.rightcar.domain.models.setup.captcha

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class AttestationSetup(
    @Expose val allow: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Encoded as 1 for true and 0 for false; reading treats any nonzero int as true.
        writeInt((if (allow) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttestationSetup> {
            override fun createFromParcel(source: Parcel) = AttestationSetup(
                0 != source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<AttestationSetup>(size)
        }
    }
}
