/*
 * Builds a FineInnerDetailViewModel for one invoice. Dagger supplies the repository, and the
 * invoice id is given at runtime through Factory.create.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class FineInnerDetailViewModelFactory @AssistedInject constructor(
    @Assisted(tagInvoiceId) val invoiceId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository,
) : BaseViewModelFactory<FineInnerDetailViewModel>() {

    /**
     * Each call builds a new view model with the same invoice id.
     */
    override fun getViewModel(): FineInnerDetailViewModel =
        FineInnerDetailViewModel(
            invoiceId = invoiceId,
            rentalHistoryRepository = rentalHistoryRepository
        )

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tagInvoiceId) invoiceId: Long): FineInnerDetailViewModelFactory
    }

    companion object {
        private const val tagInvoiceId = "invoice_id"
    }

}
