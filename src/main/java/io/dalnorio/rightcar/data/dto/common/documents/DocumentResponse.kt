package io.dalnorio.rightcar.data.dto.common.documents

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent

data class DocumentResponse(
    @Expose @SerializedName(alternate = ["receipt_title"], value = "title")
    private val title: String,
    @Expose @SerializedName(alternate = ["receipt_text", "text"], value = "content")
    private val content: String?,
    @Expose @SerializedName(alternate = ["filename"], value = "file")
    private val fileLink: String?
) : Parcelable {
    /**
     * Title is required, so !! throws if the parcel stores null there, while content and fileLink
     * may come back null; the read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    fun toDocument(): DocumentWithContent {
        return DocumentWithContent(title, content, fileLink)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(fileLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentResponse> {
        override fun createFromParcel(parcel: Parcel): DocumentResponse {
            return DocumentResponse(parcel)
        }

        override fun newArray(size: Int): Array<DocumentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
