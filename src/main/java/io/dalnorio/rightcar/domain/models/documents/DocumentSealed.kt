/*
 * Common parent for the document variants, each with a title and Parcel support.
 */
package io.dalnorio.rightcar.domain.models.documents

import android.os.Parcelable

sealed class DocumentSealed : Parcelable {

    abstract val title: String

}
