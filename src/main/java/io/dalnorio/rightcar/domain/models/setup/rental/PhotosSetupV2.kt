/*
 * Carries photo setup limits and field details, read from JSON by Gson and passed along as a
 * Parcelable. The parcel layout is a marker and value for min, the same for max, then a marker,
 * count and elements for fields. The constructor reads that layout in the same order writeToParcel
 * writes it.
 */
package io.dalnorio.rightcar.domain.models.setup.rental

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.setup.FieldDetails

data class PhotosSetupV2(
    @Expose @SerializedName("min") var min: Int? = 0,
    @Expose @SerializedName("max") var max: Int? = 0,
    @Expose @SerializedName("fields") var fields: List<FieldDetails>? = null,
) : Parcelable {
    /**
     * A zero marker yields null. Otherwise the next int is the value, or for fields, the element
     * count.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else createFieldsList(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        min?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        max?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // An empty list writes 1, 0 and reads back as an empty list, while a null list writes only
        // 0 and reads back as null.
        fields?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { field ->
                field.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotosSetupV2> {
            override fun createFromParcel(parcel: Parcel) = PhotosSetupV2(parcel)

            override fun newArray(size: Int) = arrayOfNulls<PhotosSetupV2>(size)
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
