/*
 * Builds FineOuterDetailViewModel for one invoice through Dagger assisted injection. Callers pass
 * only the invoice id to Factory.create, and Dagger supplies the repository.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class FineOuterDetailViewModelFactory @AssistedInject constructor(
    @Assisted("invoice_id") val invoiceId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModelFactory<FineOuterDetailViewModel>() {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("invoice_id") invoiceId: Long,
        ): FineOuterDetailViewModelFactory
    }
    /**
     * Each call builds a new view model, which starts loading its invoice at once.
     */
    override fun getViewModel(): FineOuterDetailViewModel = FineOuterDetailViewModel(
        invoiceId = invoiceId,
        rentalHistoryRepository = rentalHistoryRepository
    )
    companion object {
        private const val tagInvoiceId = "invoice_id"
    }
}
