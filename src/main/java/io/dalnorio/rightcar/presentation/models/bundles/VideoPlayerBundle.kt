/*
 * Carries a video title and link for a player screen and passes them through a Parcel. The title
 * stays a StringInner until a Context turns it into text.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.utils.StringInner

data class VideoPlayerBundle(private val title: StringInner, private val link: String) : Parcelable {

    fun getTitle(context: Context): String {
        // The text is resolved at call time, so it follows the Context passed in.
        return title.getReadyText(context)
    }

    fun getVideoLink(): String {
        return link
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoPlayerBundle> {
        override fun createFromParcel(parcel: Parcel): VideoPlayerBundle {
            // The title is read as a nested parcelable and the link as a string, matching the
            // write order. Either one missing throws.
            return VideoPlayerBundle(
                parcel.readParcelable(VideoPlayerBundle::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoPlayerBundle?> {
            return arrayOfNulls(size)
        }
    }

}
