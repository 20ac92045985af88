/*
 * Pairs a raw price value with its formatted text, both filled by Gson. It parcels them as two
 * strings that are read back in the order written.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RentPrice(
    @Expose
    var value: String? = "",
    @Expose
    var formatted: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(formatted)
    }

    companion object CREATOR : Parcelable.Creator<RentPrice> {
        /**
         * Kotlin evaluates the arguments left to right, so the first read fills value and the
         * second fills formatted, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) =
            RentPrice(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<RentPrice?>(size)
    }
}
