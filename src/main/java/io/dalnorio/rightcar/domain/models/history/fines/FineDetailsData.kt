/*
 * Holds one fine's violation details (date, article, description, address and photo addresses) and
 * carries them between Android components through Parcel in one fixed field order.
 */
package io.dalnorio.rightcar.domain.models.history.fines

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.media.MediaContent

data class FineDetailsData(
    @Expose val id: Long,
    @Expose val violationDate: String?,
    @Expose val article: String?,
    @Expose val articleDescription: String?,
    @Expose val address: String?,
    @Expose val photos: List<String>?,
) : Parcelable {

    /**
     * Blank photo strings are dropped and the rest wrapped as remote images, so ["a", " ", "b"]
     * gives two items; a null photos list gives null, not an empty list.
     */
    fun getMediaContent(): List<MediaContent.ImageContent.Remote>? {
        return photos
            ?.filterNot { it.isBlank() }
            ?.map { MediaContent.ImageContent.Remote(it) }
    }

    companion object CREATOR : Parcelable.Creator<FineDetailsData> {
        override fun createFromParcel(parcel: Parcel): FineDetailsData {
            // Fields are read in exactly the order writeToParcel writes them, so reordering either
            // side shifts every later value.
            return FineDetailsData(
                id = parcel.readLong(),
                violationDate = parcel.readString(),
                article = parcel.readString(),
                articleDescription = parcel.readString(),
                address = parcel.readString(),
                photos = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<FineDetailsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(violationDate)
        parcel.writeString(article)
        parcel.writeString(articleDescription)
        parcel.writeString(address)
        parcel.writeStringList(photos)
    }
}
