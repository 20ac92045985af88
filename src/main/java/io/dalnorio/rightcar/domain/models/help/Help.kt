/*
 * Carries help content, a list of Faq sections, as a Message subtype filled by Gson and passed
 * through Parcel. The parcel layout nests: a presence flag and count for the list, a flag for each
 * section, then each Faq's own fields and items written inline, so one Help parcel holds the whole
 * tree. createFromParcel reads that order back and hands each present section to Faq's creator.
 */
package io.dalnorio.rightcar.domain.models.help

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class Help(
    @SerializedName("faq") @Expose var faq: List<Faq?>? = null
) : Message(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Help(faq=$faq)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (faq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(faq!!.size)
            // The lambda parameter shadows the property faq, so inside the loop faq means the
            // current section, not the list.
            faq!!.forEach { faq ->
                if (faq == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    faq.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Help> {
        override fun createFromParcel(parcel: Parcel): Help {
            val faq = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val faq = ArrayList<Faq?>(size)
                repeat(size) {
                    faq.add(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Faq.createFromParcel(parcel)
                        }
                    )
                }
                faq
            }
            return Help(faq)
        }

        override fun newArray(size: Int): Array<Help?> {
            return arrayOfNulls(size)
        }
    }
}
