/*
 * Passes a booking flag and a list of instruction pages to an instructions screen as a Parcelable.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.common.instructions.InstructionPageInfoDomain

data class InstructionsShowBundle(val isBooking: Boolean, val pages: List<InstructionPageInfoDomain>) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an int, 1 or 0, and read back as true for any non-zero value.
        dest.writeInt(if (isBooking) 1 else 0)
        dest.writeInt(pages.size)
        // Pages are written inline without class names, so reading must call the page CREATOR
        // directly, once for each page in the count written just before.
        pages.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR :
        Parcelable.Creator<InstructionsShowBundle> {
        override fun createFromParcel(parcel: Parcel) =
            InstructionsShowBundle(
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    ArrayList<InstructionPageInfoDomain>(count).apply {
                        repeat(times = count) { add(InstructionPageInfoDomain.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<InstructionsShowBundle>(size)
    }
}
