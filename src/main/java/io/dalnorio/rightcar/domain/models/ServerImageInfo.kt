/*
 * Holds an image's thumb and src strings from Gson and picks one usable URL from them, with a
 * conversion to a remote image content. It is parcelled as two strings in the order thumb, then
 * src.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.media.MediaContent

@Deprecated("надо переходить на MediaContent")
data class ServerImageInfo(
        @Expose
        @SerializedName("thumb")
        private val thumb: String?,

        @Expose
        @SerializedName("src")
        private val src: String?
) : Parcelable {

    /**
     * Prefers src and falls back to thumb only when src is null or blank. For example, src " " and
     * thumb "t" give "t", and both null give "".
     */
    val url: String
        get() = if (src.isNullOrBlank()) thumb.orEmpty() else src

    /**
     * Returns null when both sources are blank.
     */
    fun toRemoteImageContentOrNull() : MediaContent.ImageContent.Remote?{
        return url
                .takeIf { it.isNotBlank() }
                ?.let { MediaContent.ImageContent.Remote(it) }
    }

    /**
     * Reads thumb then src, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(src)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerImageInfo> {
        override fun createFromParcel(parcel: Parcel): ServerImageInfo {
            return ServerImageInfo(parcel)
        }

        override fun newArray(size: Int): Array<ServerImageInfo?> {
            return arrayOfNulls(size)
        }
    }

}
