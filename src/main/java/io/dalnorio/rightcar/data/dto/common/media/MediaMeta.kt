package io.dalnorio.rightcar.data.dto.common.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

/**
 * Classifies media by mimeType: video types match ignoring case (servers send e.g.
 * application/x-mpegURL), image types match exactly; any other type is neither video nor image.
 */
data class MediaMeta(@Expose private val mimeType: String): Parcelable {
    val isVideoType: Boolean
        get() = videoMimeTypes.contains(mimeType.lowercase())

    val isImageType: Boolean
        get() = imageMimeTypes.contains(mimeType)

    constructor(parcel: Parcel): this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mimeType)
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<MediaMeta> {
        /**
         * HLS playlist MIME variants are the only types treated as video.
         */
        private val videoMimeTypes = listOf("audio/mpegurl", "audio/x-mpegurl", "application/mpegurl", "application/x-mpegurl", "application/vnd.apple.mpegurl")
        private val imageMimeTypes = listOf("image/jpeg", "image/png")

        override fun createFromParcel(parcel: Parcel): MediaMeta {
            return MediaMeta(parcel)
        }

        override fun newArray(size: Int): Array<MediaMeta?> {
            return arrayOfNulls(size)
        }
    }
}
