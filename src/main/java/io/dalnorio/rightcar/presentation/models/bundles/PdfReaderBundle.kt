/*
 * Carries a document title and URL to a PDF reader screen as a Parcelable; the URL stays private
 * and is exposed through pdfUrl.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable

data class PdfReaderBundle(
    val title: String,
    private val url: String
) : Parcelable {
    val pdfUrl get() = url
    /**
     * The file name is the title plus a ".pdf" suffix, so the title "Terms" gives "Terms.pdf".
     */
    val fileName get() = "$title.pdf"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object CREATOR :
        Parcelable.Creator<PdfReaderBundle> {
        override fun createFromParcel(parcel: Parcel) =
            PdfReaderBundle(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<PdfReaderBundle>(size)
    }
}
