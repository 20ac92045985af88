/*
 * Wraps a single image content item as a Parcelable so it can be passed to a full-screen image
 * view. The image is written as a nested parcelable and read back with this class's class loader.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.media.MediaContent

data class ImageFullScreenBundle(
    val imageContent: MediaContent.ImageContent
)  : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(imageContent, flags)
    }

    companion object CREATOR :
        Parcelable.Creator<ImageFullScreenBundle> {
        /**
         * A missing image in the parcel throws on read.
         */
        override fun createFromParcel(parcel: Parcel) =
            ImageFullScreenBundle(
                parcel.readParcelable<MediaContent.ImageContent>(ImageFullScreenBundle::class.java.classLoader)!!
            )

        override fun newArray(size: Int) = arrayOfNulls<ImageFullScreenBundle>(size)
    }
}
