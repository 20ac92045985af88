/*
 * Parcelable model for one photo slot in an inspection form, with its title, field name, required
 * flag, stored path or Uri and size limit.
 */
package io.dalnorio.rightcar.domain.models.inspection

import android.net.Uri
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoInspectionInfo(
    val id: Int = 0,
    var title: String? = null,
    var field_name: String? = null,
    var isRequired: Boolean = false,
    var path: String? = null,
    var uri: Uri? = null,
    val photoMaxSize: String? = null,
    val isDefaultAddingButton: Boolean = false
) : Parcelable {
    fun toRegisterPhotoItem(): RegisterPhotoItem {
        // field_name is passed twice, and the second copy falls back to "test" when null. uri and
        // isDefaultAddingButton are not carried into the register item.
        return RegisterPhotoItem(
            title,
            field_name,
            isRequired,
            id,
            field_name ?: "test",
            path,
            photoMaxSize = photoMaxSize
        )
    }
}
