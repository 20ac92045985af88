/*
 * Creates a RentalInvoiceDetailViewModel for one invoice of one rental. Dagger's assisted
 * injection supplies the repository, and the caller passes both ids through the generated Factory.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class RentalInvoiceDetailViewModelFactory @AssistedInject constructor(
    @Assisted(tagInvoiceId) val invoiceId: Long,
    @Assisted(tagRentalId) val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModelFactory<RentalInvoiceDetailViewModel>() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(tagInvoiceId) invoiceId: Long,
            @Assisted(tagRentalId) rentalId: Long
        ): RentalInvoiceDetailViewModelFactory
    }

    override fun getViewModel(): RentalInvoiceDetailViewModel {
        return RentalInvoiceDetailViewModel(
            invoiceId,
            rentalId,
            rentalHistoryRepository
        )
    }

    /**
     * Two distinct tags are needed because both assisted parameters are Long. Without them, Dagger
     * could not tell the two apart and would reject the factory.
     */
    companion object {
        private const val tagInvoiceId = "invoice_id"
        private const val tagRentalId = "rental_id"
    }
}
