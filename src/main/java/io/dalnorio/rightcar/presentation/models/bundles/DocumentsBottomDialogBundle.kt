/*
 * Parcelable argument for a documents bottom dialog. It holds an optional document list, a title
 * and optional helper text; the texts are StringInner values and turn into strings against a
 * Context only when shown. Instances come only from the companion factories, which pick the texts
 * for each screen. writeToParcel and createFromParcel must mirror each other: title, then helper
 * text, then a presence flag and the documents.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.documents.DocumentSealed
import io.dalnorio.rightcar.utils.StringInner

/**
 * The constructor is private, so callers must use the factories; the title defaults to the generic
 * dialog title string.
 */
class DocumentsBottomDialogBundle private constructor(
    private val title: StringInner = StringInner.createStringRes(R.string.documents_bottom_dialog_title),
    private val helperText: StringInner? = null,
    val documents: List<DocumentSealed>?
) : Parcelable {

    fun getTitleText(context: Context) = title.getReadyText(context)

    fun getHelperText(context: Context) = helperText?.getReadyText(context)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeParcelable(helperText, flags)
        // A 0/1 flag separates a null list from an empty one; for example, an empty list writes 1
        // then 0 and reads back as an empty list rather than null.
        if (documents == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(documents.size)
            documents.forEach { dest.writeParcelable(it, flags) }
        }
    }

    companion object CREATOR :
        Parcelable.Creator<DocumentsBottomDialogBundle> {
        /**
         * The title is required on read through !!, while the helper text may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = DocumentsBottomDialogBundle(
            parcel.readParcelable<StringInner>(DocumentsBottomDialogBundle::class.java.classLoader)!!,
            parcel.readParcelable(DocumentsBottomDialogBundle::class.java.classLoader),
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                // The list is presized with the written count, and each element must be non-null
                // when read.
                ArrayList<DocumentSealed>(count).also { list ->
                    repeat(times = count) {
                        list.add(
                            parcel.readParcelable<DocumentSealed>(DocumentsBottomDialogBundle::class.java.classLoader)!!
                        )
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<DocumentsBottomDialogBundle>(size)

        /**
         * Uses the default title and no helper text.
         */
        fun createBundleDefault(documents: List<DocumentSealed>?) =
            DocumentsBottomDialogBundle(
                documents = documents
            )

        fun createBundleForBookingCreate(documents: List<DocumentSealed>?) =
            DocumentsBottomDialogBundle(
                title = StringInner.createStringRes(
                    R.string.documents_bottom_dialog_title
                ),
                helperText = StringInner.createStringRes(
                    R.string.documents_bottom_dialog_helper_sharing_free_object
                ),
                documents = documents
            )

        fun createBundleForSharingRentalCreate(documents: List<DocumentSealed>?) =
            DocumentsBottomDialogBundle(
                title = StringInner.createStringRes(
                    R.string.documents_bottom_dialog_title
                ),
                helperText = StringInner.createStringRes(
                    R.string.documents_bottom_dialog_helper_sharing_free_object
                ),
                documents = documents
            )

        /**
         * Uses a different title resource and no helper text.
         */
        fun createBundleForLoginScreen(documents: List<DocumentSealed>?) =
            DocumentsBottomDialogBundle(
                title = StringInner.createStringRes(
                    R.string.bottom_dialog_documents_title
                ),
                documents = documents
            )
    }
}
