/*
 * Describes one form field that Gson deserializes, with checks on inputType and a hand-written
 * Parcelable encoding. writeToParcel and the Parcel constructor must stay in step. First come the
 * five strings in declaration order, then required and values, each behind a presence int, then
 * defaultValue.
 */
package io.dalnorio.rightcar.domain.models.setup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FieldDetails(
    @Expose @SerializedName("field_name") var fieldName: String? = null,
    @Expose @SerializedName("label") var label: String? = null,
    @Expose @SerializedName("hint") var hint: String? = null,
    @Expose @SerializedName("type") var type: String? = null,
    @Expose @SerializedName("input_type") var inputType: String? = null,
    @Expose @SerializedName("required") var required: Boolean? = false,
    @Expose @SerializedName("values") var values: Map<String, String>? = null,
    @Expose @SerializedName("default_value") var defaultValue: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldDetails> =
            object : Parcelable.Creator<FieldDetails> {
                override fun createFromParcel(source: Parcel): FieldDetails = FieldDetails(source)

                override fun newArray(size: Int): Array<FieldDetails?> = arrayOfNulls(size)
            }

        const val INPUT_TYPE_PHOTO = "photo"
        const val INPUT_TYPE_MULTISELECT = "multiselect"
        const val INPUT_TYPE_RATING = "rating"
        const val INPUT_TYPE_TEXT_AREA = "textarea"
        const val INPUT_TYPE_TEXT_AREA_SINGLE = "input"
        const val INPUT_TYPE_SWITCH = "checkbox"
    }

    /**
     * Matching is exact and case-sensitive. A null inputType makes every check return false, and
     * because the constants differ, at most one check is true for a given value.
     */
    fun isInputTypePhoto() = inputType?.equals(INPUT_TYPE_PHOTO, ignoreCase = false) == true

    fun isInputTypeMultiselect() = inputType?.equals(INPUT_TYPE_MULTISELECT, ignoreCase = false) == true

    fun isInputTypeRating() = inputType?.equals(INPUT_TYPE_RATING, ignoreCase = false) == true

    fun isInputTypeTextArea() = inputType?.equals(INPUT_TYPE_TEXT_AREA, ignoreCase = false) == true

    fun isInputTypeSingleTextArea() = inputType?.equals(INPUT_TYPE_TEXT_AREA_SINGLE, ignoreCase = false) == true

    fun isInputTypeSwitch() = inputType?.equals(INPUT_TYPE_SWITCH, ignoreCase = false) == true


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fieldName)
        writeString(label)
        writeString(hint)
        writeString(type)
        writeString(inputType)
        // A presence int of 0 encodes null; otherwise a 1 is followed by the value int, so
        // required = false writes 1 and then 0.
        if (required == null) writeInt(0)
        else {
            writeInt(1)
            writeInt((if (required == true) 1 else 0))
        }
        if (values == null) writeInt(0)
        else {
            writeInt(1)
            // The size is written before the pairs so the reader knows how many key and value
            // strings to read; for example, the map {"a":"x"} writes 1, 1, "a", "x".
            writeInt(values?.size ?: 0)
            values?.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
        writeString(defaultValue)
    }

    constructor(src: Parcel) : this(
        fieldName = src.readString(),
        label = src.readString(),
        hint = src.readString(),
        type = src.readString(),
        inputType = src.readString(),
        required = when (src.readInt()) {
            // A presence int of 0 yields null and reads no further int, matching the writer.
            0 -> null
            else -> src.readInt() != 0
        },
        values = when (src.readInt()) {
            0 -> null
            else -> {
                val size = src.readInt()
                val map = LinkedHashMap<String?, String?>(size)
                // The set call evaluates its arguments left to right, so the key is read before
                // the value, matching the write order. LinkedHashMap keeps the pairs in the order
                // they were written.
                repeat(size) { map[src.readString()] = src.readString() }
                // Parcel strings are nullable; the map is exposed with the declared types as is
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            }
        },
        defaultValue = src.readString()
    )
}
