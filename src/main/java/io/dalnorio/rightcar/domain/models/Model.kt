/*
 * Holds one model record that Gson fills from the fields marked @Expose under their JSON keys, and
 * exposes most of the nullable raw values through computed properties that turn null into an empty
 * string or empty list. The same record can be written into and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order, and
 * each list is preceded by a presence flag and a size. isSelected has no @Expose, so Gson leaves
 * it alone, but it still travels through the Parcel.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.data.dto.common.media.MediaContentResponse
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelParameterInfo
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.utils.map.MediaMapper

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable isSelected, so toggling selection changes equality and hash.
 */
data class Model(
        @Expose
        @SerializedName("id")
        val id: String,

        @Expose
        @SerializedName("name")
        private val rawName: String? = null,

        @Expose
        @SerializedName("img")
        private val img: String? = null,

        @Expose
        @SerializedName("name_full")
        private val rawNameFull: String? = null,

        @Expose
        @SerializedName("type")
        private val rawType: String? = "",

        @Expose
        @SerializedName("rental_flow")
        private val rawRentalType: String? = "",

        @Expose
        @SerializedName("parameters")
        private val rawParameters: List<ModelParameterInfo>? = null,

        @Expose
        @SerializedName("description")
        private val rawDescription: String? = null,

        @Expose
        @SerializedName("sub_type")
        private val rawSubType: String? = "",

        @Expose
        @SerializedName("level")
        val registrationLevel: String? = null,

        @Expose
        @SerializedName("media")
        val media: List<MediaContentResponse>? = null,

        @Expose
        @SerializedName("instruction_id")
        val instructionId: String?,

        var isSelected: Boolean = false
) : Parcelable {

    /**
     * Each of these getters returns an empty string when the JSON value was missing or null, so
     * callers never see null.
     */
    val name: String
        get() = rawName.orEmpty()

    val nameFull: String
        get() = rawNameFull.orEmpty()

    val description: String
        get() = rawDescription.orEmpty()

    /**
     * Unlike the text getters, this passes the raw value through and can be null.
     */
    val imageLink: String?
        get() = img

    val type: String
        get() = rawType.orEmpty()

    val rentalType: String
        get() = rawRentalType.orEmpty()

    val subType: String
        get() = rawSubType.orEmpty()

    /**
     * Recomputed on every access. A null or empty media list returns an empty list without calling
     * the mapper, and the mapper gets the raw full name, which may be null.
     */
    val mediaContent: List<MediaContent>
        get() = if (media != null && media.isNotEmpty())
            MediaMapper.getMediaContentResponsesAsDomainSupportedList(media, rawNameFull) else
            emptyList()


    val parameters: List<ModelParameterInfo>
        get() = rawParameters.orEmpty()

    /**
     * The first parameter entry, or null when the list is absent or empty.
     */
    val capacityParam: ModelParameterInfo?
        get() = rawParameters?.firstOrNull()

    /**
     * Reads must mirror writeToParcel exactly. The first string is forced non-null because id is
     * always written from a non-null value. Each list is read as a flag, then a count, then that
     * many elements.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0)
                arrayListOf<ModelParameterInfo>().apply {
                    // The count is read before the loop, so two stored entries give two
                    // createFromParcel calls on the same parcel.
                    repeat(parcel.readInt()) {
                        add(ModelParameterInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0)
                arrayListOf<MediaContentResponse>().apply {
                    repeat(parcel.readInt()) {
                        add(MediaContentResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            else null,
            parcel.readString(),
            parcel.readInt() != 0
    )

    /**
     * Field order here fixes the parcel layout the constructor expects. Inserting or reordering a
     * write without changing the reads misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(rawName)
        parcel.writeString(img)
        parcel.writeString(rawNameFull)
        parcel.writeString(rawType)
        parcel.writeString(rawRentalType)
        // A null list writes only 0. A list of two entries writes 1, then 2, then each entry's own
        // data. This keeps null distinct from empty after the round trip.
        if (rawParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rawParameters.size)
            rawParameters.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(rawDescription)
        parcel.writeString(rawSubType)
        parcel.writeString(registrationLevel)
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(media.size)
            media.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(instructionId)
        // Booleans travel as an int, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Reports the stored values under their public field names.
    override fun toString(): String {
        // The raw values are printed, so missing fields show as null rather than the empty strings
        // the getters return.
        return "Model(id=$id, name=$rawName, img=$img, nameFull=$rawNameFull, type=$rawType, " +
                "rentalType=$rawRentalType, parameters=$rawParameters, description=$rawDescription, " +
                "subType=$rawSubType, registrationLevel=$registrationLevel, media=$media, " +
                "instructionId=$instructionId, isSelected=$isSelected)"
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel lookups
     * use to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Model> {
        override fun createFromParcel(parcel: Parcel): Model {
            return Model(parcel)
        }

        /**
         * The slots start as null, and the framework fills them.
         */
        override fun newArray(size: Int): Array<Model?> {
            return arrayOfNulls(size)
        }
    }

}
