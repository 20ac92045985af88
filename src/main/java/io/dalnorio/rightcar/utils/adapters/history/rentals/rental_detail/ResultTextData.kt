/*
 * Total row that carries only the amount text for the result layout.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

data class ResultTextData(
    val amountClear: String
) : RentalInvoiceAdapterData()
