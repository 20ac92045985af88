/*
 * Holds a guide item's title, text and optional backgroundDrawable int, and makes it Parcelable so
 * Android can pass it between components. The private Parcel constructor must read fields in the
 * order writeToParcel writes them. The title is also handed to the sealed parent as titleItem.
 */
package io.dalnorio.rightcar.domain.models.inner.guides

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GuideItemPictureData(
    val title: String = "",
    val content: String = "",
    val backgroundDrawable: Int? = null
) : GuideItemSealedData(title), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuideItemPictureData> {
            override fun createFromParcel(parcel: Parcel) = GuideItemPictureData(parcel)

            override fun newArray(size: Int) = arrayOfNulls<GuideItemPictureData?>(size)
        }
    }

    @Suppress("NAME_SHADOWING")
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        content = parcel.readString()!!,
        backgroundDrawable = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        // Presence marker followed by the value, matching the reader above
        if (backgroundDrawable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(backgroundDrawable)
        }
    }
}
