/*
 * Holds an ordered list of instruction blocks and sends it through an Android Parcel as a count
 * followed by each block written inline, with no null markers; the Parcel constructor reads the
 * count and calls the block creator that many times.
 */
package io.dalnorio.rightcar.domain.models.common.instructions

import android.os.Parcel
import android.os.Parcelable

data class InstructionPageInfoDomain(val blocks: List<InstructionBlockInfoDomain>) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<InstructionBlockInfoDomain>().apply {
            // A count of zero gives an empty page, and blocks come back in the order they were
            // written.
            val size = parcel.readInt()
            repeat(size) {
                add(InstructionBlockInfoDomain.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(blocks.size)
        blocks.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InstructionPageInfoDomain> {
        override fun createFromParcel(parcel: Parcel): InstructionPageInfoDomain {
            return InstructionPageInfoDomain(parcel)
        }

        override fun newArray(size: Int): Array<InstructionPageInfoDomain?> {
            return arrayOfNulls(size)
        }
    }
}
