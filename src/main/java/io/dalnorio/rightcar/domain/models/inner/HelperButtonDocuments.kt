/*
 * Holds the rental id for a documents helper button and uses the same icon and label resources as
 * the booking documents button.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.R

data class HelperButtonDocuments(
    private val tag: String = "documents",
    val rentalId: String
) : HelperButtonDataSealed(){
    val drawableRes = R.drawable.ic_helper_documents
    val titleRes = R.string.object_info_rented_state_rental_helper_documents_label
}
