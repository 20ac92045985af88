/*
 * Models a server media item and decides whether the app can display it. Images need a non-blank
 * URL, and videos also need a preview that is an image with a non-blank URL. Parceling writes the
 * category, meta and URL, then a 0 or 1 flag followed by the preview if there is one, and reading
 * consumes them in that same order.
 */
package io.dalnorio.rightcar.data.dto.common.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class MediaContentResponse(
    @Expose private val contentCategory: String,
    @Expose private val meta: MediaMeta,
    @Expose val publicUrl: String,
    @Expose private val preview: MediaContentResponse? = null
): Parcelable {
    /**
     * Example: a video whose preview is an image with a blank URL yields false.
     */
    val isSupportedType: Boolean
        get() =
            isImageContent && publicUrl.isNotBlank() ||
                    isVideoContent && publicUrl.isNotBlank() && videoPreview?.isNotBlank() == true

    val isVideoContent: Boolean
        get() = meta.isVideoType

    val isImageContent: Boolean
        get() = meta.isImageType

    /**
     * Null for non-videos, or when the preview is missing or is not an image.
     */
    val videoPreview: String?
        get() = if (isVideoContent && preview?.isImageContent == true) preview.publicUrl else null

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        MediaMeta.createFromParcel(parcel),
        parcel.readString()!!,
        preview = if (parcel.readInt() == 0) null else MediaContentResponse.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentCategory)
        meta.writeToParcel(parcel, flags)
        parcel.writeString(publicUrl)
        preview?.let {
            parcel.writeInt(1)
            preview.writeToParcel(parcel, flags)
        }
            ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaContentResponse> {
        override fun createFromParcel(parcel: Parcel): MediaContentResponse {
            return MediaContentResponse(parcel)
        }

        override fun newArray(size: Int): Array<MediaContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
