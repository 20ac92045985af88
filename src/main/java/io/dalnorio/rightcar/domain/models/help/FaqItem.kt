/*
 * Holds a single question and answer as title and content, filled by Gson and carried through
 * Parcel. Both strings are written and read in the same order, title then content, with no leading
 * flag. Faq writes its own presence flag before each item, and these two strings follow directly
 * after it.
 */
package io.dalnorio.rightcar.domain.models.help

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FaqItem(
    @SerializedName("title") @Expose var title: String? = null,
    @SerializedName("content") @Expose var content: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FaqItem(title=$title, content=$content)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<FaqItem> {
        override fun createFromParcel(parcel: Parcel): FaqItem {
            val title = parcel.readString()
            val content = parcel.readString()
            return FaqItem(title, content)
        }

        override fun newArray(size: Int): Array<FaqItem?> {
            return arrayOfNulls(size)
        }
    }
}
