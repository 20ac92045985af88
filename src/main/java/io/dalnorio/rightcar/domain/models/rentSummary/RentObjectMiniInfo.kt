/*
 * Holds a single nullable id that Gson can fill and that is parcelled as one string, read back in
 * the same position it was written.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RentObjectMiniInfo(
    @Expose
    private val id: String? = ""
) : Parcelable {
    fun getObjectId(): String? {
        return id
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<RentObjectMiniInfo> {
        /**
         * A null id written by writeToParcel reads back as null, not as the empty default.
         */
        override fun createFromParcel(parcel: Parcel) = RentObjectMiniInfo(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<RentObjectMiniInfo?>(size)
    }
}
