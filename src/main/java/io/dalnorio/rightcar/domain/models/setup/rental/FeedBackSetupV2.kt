/*
 * Holds feedback setup values that Gson maps from JSON and that move between Android components as
 * a Parcelable. The secondary constructor must read the parcel in exactly the order writeToParcel
 * writes it. Each nullable number and the field list is preceded by a 1/0 presence marker.
 */
package io.dalnorio.rightcar.domain.models.setup.rental

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.setup.FieldDetails

data class FeedBackSetupV2(
    @Expose @SerializedName("enabled") var enabled: Boolean = false,
    @Expose @SerializedName("min") var min: Int? = 0,
    @Expose @SerializedName("max") var max: Int? = 0,
    @Expose @SerializedName("size") var size: String? = null,
    @Expose @SerializedName("fields") var fields: List<FieldDetails>? = null,
    @Expose @SerializedName("photosGroupLabel") val photosGroupLabel: String? = null,
) : Parcelable {
    /**
     * Reads enabled, min, max, size, fields and photosGroupLabel in that order, and reads a value
     * only when its marker is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else createFieldsList(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        // For example, min = 5 writes 1 then 5, while a null min writes only 0, which the
        // constructor turns back into null.
        min?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        max?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(size)
        fields?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { field ->
                field.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(photosGroupLabel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedBackSetupV2> {
            override fun createFromParcel(parcel: Parcel) = FeedBackSetupV2(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FeedBackSetupV2>(size)
        }

        /**
         * The count is read once as the loop bound. Each FieldDetails.CREATOR call then reads one
         * element's own data, so the elements must have been written with the matching
         * writeToParcel.
         */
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
