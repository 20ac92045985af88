/*
 * Holds four optional pagination link entries named self, first, last and next, which Gson fills
 * through @Expose, and carries them through an Android Parcel. Each link is written as an int
 * flag, 0 for null or 1 followed by that link's own parcel data. The constructor reads the same
 * flag-then-data sequence in the same order.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RestLinksData(@Expose val self: InnerLinkData?,
                         @Expose val first: InnerLinkData?,
                         @Expose val last: InnerLinkData?,
                         @Expose val next: InnerLinkData?
) : Parcelable {

    /**
     * The order self, first, last, next must match writeToParcel, because each flag decides
     * whether the next bytes belong to a link.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else InnerLinkData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else InnerLinkData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else InnerLinkData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else InnerLinkData.CREATOR.createFromParcel(parcel)
    )

    /**
     * A null link costs one int. A present link writes 1 followed by its own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (self == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            self.writeToParcel(parcel, flags)
        }
        if (first == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            first.writeToParcel(parcel, flags)
        }
        if (last == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            last.writeToParcel(parcel, flags)
        }
        if (next == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            next.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name supplies the static CREATOR field that Parcel uses to rebuild the
     * class.
     */
    companion object CREATOR : Parcelable.Creator<RestLinksData> {
        override fun createFromParcel(parcel: Parcel): RestLinksData {
            return RestLinksData(parcel)
        }

        override fun newArray(size: Int): Array<RestLinksData?> {
            return arrayOfNulls(size)
        }
    }
}
