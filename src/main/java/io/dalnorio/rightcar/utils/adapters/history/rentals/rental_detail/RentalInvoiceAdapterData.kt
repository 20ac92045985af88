/*
 * Sealed base of the invoice rows that the adapter maps to view types.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

sealed class RentalInvoiceAdapterData
