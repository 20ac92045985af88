/*
 * Holds one advert entry read from JSON, made of text, a link and media content, and passes it
 * between Android components as a Parcelable. The parcel holds the two strings first and then the
 * media's own parcel data. createFromParcel must read them in that same order, so a new field
 * needs matching changes on both sides.
 */
package io.dalnorio.rightcar.data.dto.common.media.adverts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.data.dto.common.media.MediaContentResponse

data class AdvertItemResponse(
    @field: SerializedName("about") @Expose val adAbout: String?,
    @field: SerializedName("url") @Expose private val adLink: String?,
    @field: Expose val media: MediaContentResponse
) : Parcelable {

    /**
     * Delegates to the media object; AdvertsResponse.supportedItems filters items on this result.
     */
    fun isSupportedMedia() = media.isSupportedType

    fun getAdLink() = adLink

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adAbout)
        dest.writeString(adLink)
        // media is non-nullable, so it is written with no presence marker before it.
        media.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AdvertItemResponse> {
        override fun createFromParcel(parcel: Parcel): AdvertItemResponse {
            return AdvertItemResponse(
                parcel.readString(),
                parcel.readString(),
                MediaContentResponse.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AdvertItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
