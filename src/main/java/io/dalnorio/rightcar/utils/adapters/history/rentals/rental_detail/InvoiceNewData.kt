/*
 * Invoice row with a label, a duration and the amount text.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

data class InvoiceNewData(
    val label: String,
    val duration: String,
    val amountClear: String
) : RentalInvoiceAdapterData()
