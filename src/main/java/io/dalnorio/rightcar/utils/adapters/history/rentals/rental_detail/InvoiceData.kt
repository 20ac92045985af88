/*
 * Invoice row that pairs a label with its formatted amount text.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

data class InvoiceData(
    val label: String,
    val amountClear: String
) : RentalInvoiceAdapterData()
