/*
 * Holds an optional captcha key from the JSON setup and parcels it as a single string.
 */
package io.dalnorio.rightcar.domain.models.setup.captcha

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class CaptchaSetup(@Expose val key: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeString accepts null, so a missing key comes back as null from readString.
        writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CaptchaSetup> {
            override fun createFromParcel(source: Parcel) = CaptchaSetup(
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CaptchaSetup>(size)
        }
    }
}
