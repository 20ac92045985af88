/*
 * Pairs a document title with a URL string and passes both through a Parcel as two strings in a
 * fixed order.
 */
package io.dalnorio.rightcar.domain.models.documents

import android.os.Parcel
import android.os.Parcelable

data class DocumentWithApiLink(
    override val title: String,
    val apiUrl: String
) : DocumentSealed(){

    /**
     * Reads the title and then the URL, in the order writeToParcel writes them. A null in either
     * slot throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(apiUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentWithApiLink> {
        override fun createFromParcel(parcel: Parcel): DocumentWithApiLink {
            return DocumentWithApiLink(parcel)
        }

        override fun newArray(size: Int): Array<DocumentWithApiLink?> {
            return arrayOfNulls(size)
        }
    }
}
