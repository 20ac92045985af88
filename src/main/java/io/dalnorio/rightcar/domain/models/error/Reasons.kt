/*
 * Holds a titled list of reason items that Gson fills from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same order:
 * title, list-presence flag, size, then each Item.
 */
package io.dalnorio.rightcar.domain.models.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Reasons(
        @Expose
        @SerializedName("title")
        var title: String? = null,
        @Expose
        @SerializedName("items")
        var items: List<Item>? = null
) : Parcelable {

    /**
     * Keeps the items whose status equals 0L, and gives null rather than an empty list when items
     * is null.
     */
    fun getReasonItemsWithStatus0() = items?.filter { it.status == 0L }

    // The list is stored as a presence flag, then its size and the elements
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else List(source.readInt()) { Item.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            val list = items
            if (list == null) {
                // A null list writes only the 0 flag, so the reader skips the size; an empty list
                // writes 1 then 0 and reads back as empty, not null.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reasons> = object : Parcelable.Creator<Reasons> {
            override fun createFromParcel(source: Parcel): Reasons = Reasons(source)
            override fun newArray(size: Int): Array<Reasons?> = arrayOfNulls(size)
        }
    }
}
