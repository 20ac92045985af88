/*
 * Parcelable description of one on/off switch in an inspection form. Its fields are private and
 * read only through the getters. isActive defaults to true.
 */
package io.dalnorio.rightcar.domain.models.inspection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchInspectionInfo(
    private val title: String? = null,
    private val fieldName: String? = null,
    private val isActive: Boolean = true
) : Parcelable {
    fun getTitle(): String? {
        return title
    }

    fun getFieldName(): String? {
        return fieldName
    }

    fun isActive(): Boolean {
        return isActive
    }
}
