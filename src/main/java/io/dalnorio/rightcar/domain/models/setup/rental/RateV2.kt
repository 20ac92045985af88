/*
 * Holds rate setup fields, a size string and a photo group label from JSON and carries them
 * through a parcel. Fields go first as marker, count and elements, then the two strings, and the
 * constructor reads them back in that order.
 */
package io.dalnorio.rightcar.domain.models.setup.rental

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.setup.FieldDetails

/**
 * Without JSON or parcel input, fields starts as an empty list, which parcels as 1, 0 and stays
 * empty after reading; only an explicit null comes back as null.
 */
data class RateV2(
    @Expose @SerializedName("fields") var fields: List<FieldDetails>? = ArrayList(),
    @Expose @SerializedName("size") var size: String? = null,
    @Expose @SerializedName("photosGroupLabel") val photosGroupLabel: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else createFieldsList(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fields?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { field ->
                field.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        // These strings must stay after the list, because the constructor reads them only after it
        // has read every FieldDetails element.
        parcel.writeString(size)
        parcel.writeString(photosGroupLabel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RateV2> {
            override fun createFromParcel(parcel: Parcel) = RateV2(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RateV2>(size)
        }

        private fun createFieldsList(parcel: Parcel): List<FieldDetails> {
            val fields = ArrayList<FieldDetails>()

            for (value in 0 until parcel.readInt()) {
                fields.add(FieldDetails.CREATOR.createFromParcel(parcel))
            }

            return fields
        }
    }

    override fun describeContents() = 0
}
