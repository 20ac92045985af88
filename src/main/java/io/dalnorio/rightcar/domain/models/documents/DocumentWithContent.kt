/*
 * Holds a titled document whose body is either inline text or a file link, and hands it to one of
 * two caller callbacks. Writing to and reading from a Parcel both use the same three-string order:
 * title, content, fileLink.
 */
package io.dalnorio.rightcar.domain.models.documents

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.data.repositories.remote.ApiUtils
import io.dalnorio.rightcar.presentation.models.bundles.PdfReaderBundle

data class DocumentWithContent(
    override val title: String,
    val content: String? = null,
    val fileLink: String? = null
) : DocumentSealed() {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * True when at least one of the two sources has non-blank text. For example, content "" with
     * fileLink " " gives false.
     */
    fun isNotEmpty(): Boolean {
        return !(fileLink.isNullOrBlank() && content.isNullOrBlank())
    }

    fun handleContent(
        context: Context,
        contentRequired: (title: String, content: String) -> Unit,
        fileLinkRequired: (bundle: PdfReaderBundle) -> Unit
    ) {
        // Inline content wins when both are set. A link is first expanded through ApiUtils and
        // wrapped in a PdfReaderBundle only if the resulting path is non-null. When both are
        // blank, or the path is null, neither callback runs.
        when {
            !content.isNullOrBlank() -> contentRequired(title, content)
            !fileLink.isNullOrBlank() -> {
                ApiUtils.getFullDocumentPath(context, fileLink)?.let {
                    fileLinkRequired(PdfReaderBundle(title, it))
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(fileLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentWithContent> {
        override fun createFromParcel(parcel: Parcel): DocumentWithContent {
            return DocumentWithContent(parcel)
        }

        override fun newArray(size: Int): Array<DocumentWithContent?> {
            return arrayOfNulls(size)
        }
    }
}
