/*
 * Pairs an image with its text and moves both through an Android Parcel: writeToParcel writes the
 * image and then the string, and the Parcel constructor reads them back in that order, so the two
 * must change together.
 */
package io.dalnorio.rightcar.domain.models.common.instructions

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.media.MediaContent

data class InstructionBlockInfoDomain(
    val imageMediaContent: MediaContent.ImageContent,
    val textContent: String
) : Parcelable {
    /**
     * Both reads end in !!, so a parcel holding null for either field throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(InstructionBlockInfoDomain::class.java.classLoader)!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(imageMediaContent, flags)
            writeString(textContent)
        }
    }

    companion object CREATOR : Parcelable.Creator<InstructionBlockInfoDomain> {
        override fun createFromParcel(parcel: Parcel): InstructionBlockInfoDomain {
            return InstructionBlockInfoDomain(parcel)
        }

        override fun newArray(size: Int): Array<InstructionBlockInfoDomain?> {
            return arrayOfNulls(size)
        }
    }
}
