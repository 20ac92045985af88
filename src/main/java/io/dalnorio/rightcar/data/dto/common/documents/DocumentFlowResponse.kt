/*
 * Carries a titled API link read from JSON by Gson and converts it into the domain
 * DocumentWithApiLink; Parcelable support lets it pass through a Parcel.
 */
package io.dalnorio.rightcar.data.dto.common.documents

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.documents.DocumentWithApiLink

data class DocumentFlowResponse(
    @Expose @SerializedName("title")
    private val title: String,
    @Expose @SerializedName("apiUrl")
    private val apiUrl: String
) : Parcelable {
    /**
     * Both properties are non-null, so the !! throws a NullPointerException if the parcel holds
     * null at either position; the read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    fun toDocumentWithApiLink(): DocumentWithApiLink {
        return DocumentWithApiLink(title, apiUrl)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(apiUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentFlowResponse> {
        override fun createFromParcel(parcel: Parcel): DocumentFlowResponse {
            return DocumentFlowResponse(parcel)
        }

        override fun newArray(size: Int): Array<DocumentFlowResponse?> {
            return arrayOfNulls(size)
        }
    }
}
