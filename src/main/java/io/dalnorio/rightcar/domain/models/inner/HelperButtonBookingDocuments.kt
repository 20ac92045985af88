/*
 * Holds what the booking documents helper button needs: the booking id, an optional acceptance
 * statement, and fixed icon and label resources.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent

data class HelperButtonBookingDocuments(
    private val tag: String = "documents_booking",
    val bookingId: String,
    val acceptanceStatement: DocumentWithContent? = null
) : HelperButtonDataSealed(){
    val drawableRes = R.drawable.ic_helper_documents
    val titleRes = R.string.object_info_rented_state_rental_helper_documents_label
}
