/*
 * Describes registration setup: fields, a photo group label and a skip flag, which arrives under
 * the JSON key "skip". It extends Message and is also a Parcelable whose layout is list marker,
 * count and elements, then the label, then the flag as 1 or 0.
 */
package io.dalnorio.rightcar.domain.models.setup.rental

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.setup.FieldDetails

data class RegisterSetupV2(
    @Expose @SerializedName("fields") var fields: List<FieldDetails>? = null,
    @Expose @SerializedName("photosGroupLabel") val photosGroupLabel: String? = null,
    @Expose @SerializedName("skip") val registrationSkip: Boolean = false
) : Message(), Parcelable {
    /**
     * This mirrors writeToParcel, reading the optional list, then the label, then the flag, where
     * any non-zero int means true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else createFieldsList(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fields?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { field ->
                field.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(photosGroupLabel)
        // The flag goes last and must be read last, or the label and flag would be read from the
        // wrong positions.
        parcel.writeInt(if (registrationSkip) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterSetupV2> {
            override fun createFromParcel(parcel: Parcel) = RegisterSetupV2(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RegisterSetupV2>(size)
        }

        /**
         * Reads the count and then that many FieldDetails from the parcel. A count of 0 gives an
         * empty list.
         */
        private fun createFieldsList(parcel: Parcel): ArrayList<FieldDetails> {
            val fields = ArrayList<FieldDetails>()

            for (value in 0 until parcel.readInt()) {
                fields.add(FieldDetails.CREATOR.createFromParcel(parcel))
            }

            return fields
        }
    }

    override fun describeContents() = 0
}
