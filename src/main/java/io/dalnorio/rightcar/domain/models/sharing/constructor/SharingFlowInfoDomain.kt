/*
 * Bundles four on/off flow switches and writes them to a Parcel as four ints, 1 for true and 0 for
 * false.
 */
package io.dalnorio.rightcar.domain.models.sharing.constructor

import android.os.Parcel
import android.os.Parcelable

data class SharingFlowInfoDomain(
    val isRateEnabled: Boolean,
    val isRatedEnabled: Boolean,
    val isParkToTakenEnabled: Boolean,
    val isTakenToParkEnabled: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is the format: createFromParcel reads the four ints by position, so
        // reordering either side silently swaps the flags.
        dest.writeInt(if (isRateEnabled) 1 else 0)
        dest.writeInt(if (isRatedEnabled) 1 else 0)
        dest.writeInt(if (isParkToTakenEnabled) 1 else 0)
        dest.writeInt(if (isTakenToParkEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SharingFlowInfoDomain> {
        override fun createFromParcel(parcel: Parcel): SharingFlowInfoDomain {
            // Any nonzero int reads as true, so values written as 1 and 0 come back unchanged.
            return SharingFlowInfoDomain(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SharingFlowInfoDomain?> = arrayOfNulls(size)
    }
}
