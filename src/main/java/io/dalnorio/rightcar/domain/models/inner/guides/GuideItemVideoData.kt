/*
 * Holds a guide item's title, text and optional lintToFile string, and makes it Parcelable. The
 * three fields are written and read in a fixed order. A null lintToFile needs no presence flag
 * because writeString and readString carry null themselves.
 */
package io.dalnorio.rightcar.domain.models.inner.guides

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GuideItemVideoData(
    val title: String = "",
    val content: String = "",
    val lintToFile: String? = null
) : GuideItemSealedData(title), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuideItemVideoData> {
            override fun createFromParcel(parcel: Parcel) = GuideItemVideoData(parcel)

            override fun newArray(size: Int) = arrayOfNulls<GuideItemVideoData?>(size)
        }
    }

    @Suppress("NAME_SHADOWING")
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        content = parcel.readString()!!,
        lintToFile = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(lintToFile)
    }
}
