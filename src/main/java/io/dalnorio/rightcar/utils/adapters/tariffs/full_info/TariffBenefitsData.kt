/*
 * Holds a title and description pair that is parcelled as two strings in a fixed order, and
 * CREATOR reads them back in that same order. @Expose marks both fields for Gson when exposure
 * filtering is on.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class TariffBenefitsData(@Expose val title: String, @Expose val description: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffBenefitsData> = object : Parcelable.Creator<TariffBenefitsData> {
            // The non-null assertions throw if the parcel holds a null string in either slot.
            override fun createFromParcel(parcel: Parcel) = TariffBenefitsData(
                parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<TariffBenefitsData>(size)
        }
    }
}
