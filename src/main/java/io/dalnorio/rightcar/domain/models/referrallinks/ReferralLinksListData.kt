/*
 * Wraps a list of referral links, which may be absent, together with RestLinksData navigation
 * links, and parcels both. The list is written as a presence flag, then a size, then each item
 * inline. The Parcel constructor rebuilds the list in that same order and then passes the rest of
 * the parcel to RestLinksData's CREATOR.
 */
package io.dalnorio.rightcar.domain.models.referrallinks

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.RestLinksData

data class ReferralLinksListData(
    @Expose
    val items: List<ReferralLinkItemData>? = null,
    @Expose
    val _links: RestLinksData
) : Parcelable {
    /**
     * A 0 flag restores null, which stays distinct from an empty list; an empty list is written as
     * flag 1 with size 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val arrSize = parcel.readInt()
            val arrLst = arrayListOf<ReferralLinkItemData>()
            for (i in 0 until arrSize) {
                arrLst.add(ReferralLinkItemData(parcel))
            }
            arrLst
        },
        RestLinksData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // _links is written last because the constructor reads it only after all the items.
        _links.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferralLinksListData> {
            override fun createFromParcel(parcel: Parcel): ReferralLinksListData {
                return ReferralLinksListData(parcel)
            }

            override fun newArray(size: Int): Array<ReferralLinksListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
