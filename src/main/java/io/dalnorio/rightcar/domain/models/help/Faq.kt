/*
 * Holds an FAQ section with a title, content and a list of FaqItem entries, filled by Gson and
 * carried through Parcel. writeToParcel writes the title and content as strings, then a presence
 * flag for the list, then its size, then a flag before each item and that item's own fields.
 * createFromParcel reads in that same order and hands each present entry to FaqItem's creator.
 */
package io.dalnorio.rightcar.domain.models.help

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("title") @Expose var title: String? = null,
    @SerializedName("content") @Expose var content: String? = null,
    @SerializedName("faqs") @Expose var faqs: List<FaqItem?>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Faq(title=$title, content=$content, faqs=$faqs)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        if (faqs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each entry gets its own 0/1 flag, so null items keep their slots; [item, null]
            // writes 1, 2, 1, the item's fields, 0.
            dest.writeInt(faqs!!.size)
            faqs?.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq {
            val title = parcel.readString()
            val content = parcel.readString()
            val faqs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FaqItem?>(size)
                repeat(size) {
                    list.add(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Reads the item's fields inline from this parcel, which works because
                            // FaqItem writes title then content with no header of its own.
                            FaqItem.createFromParcel(parcel)
                        }
                    )
                }
                list
            }
            return Faq(title, content, faqs)
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }
}
