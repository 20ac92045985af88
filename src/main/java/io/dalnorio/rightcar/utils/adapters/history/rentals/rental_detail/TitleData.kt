/*
 * Header row. The adapter reads none of its fields, and default instances compare equal when
 * diffing.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

data class TitleData(
    val unusedTitle: String = ""
) : RentalInvoiceAdapterData()
