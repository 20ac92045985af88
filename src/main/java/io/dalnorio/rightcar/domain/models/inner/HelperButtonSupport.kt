/*
 * Support helper button tied to objectId, with fixed icon and label resources.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.R

data class HelperButtonSupport(
    private val tag: String = "support",
    val objectId: String
) : HelperButtonDataSealed(){

    val drawableRes = R.drawable.ic_helper_support
    val titleRes = R.string.object_info_rented_state_rental_helper_support_label

    companion object{
        /**
         * Returns null for a null or blank objectId, so any button made here holds a non-blank id.
         */
        fun createIfNotEmpty(objectId: String?): HelperButtonSupport?{
            return if (!objectId.isNullOrBlank()) {
               HelperButtonSupport(objectId = objectId)
            } else null
        }
    }
}
