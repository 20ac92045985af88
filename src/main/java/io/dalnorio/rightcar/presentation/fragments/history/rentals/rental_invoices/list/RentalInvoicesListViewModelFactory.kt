/*
 * Builds RentalInvoicesListViewModel through Dagger assisted injection: the rental id is passed at
 * runtime through Factory.create, while the repository is injected.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class RentalInvoicesListViewModelFactory @AssistedInject constructor(
    @Assisted(tag) val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) :
    BaseViewModelFactory<RentalInvoicesListViewModel>() {

    /**
     * Creates a new view model on each call.
     */
    override fun getViewModel(): RentalInvoicesListViewModel {
        return RentalInvoicesListViewModel(rentalId, rentalHistoryRepository)
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) rentalId: Long): RentalInvoicesListViewModelFactory
    }

    companion object {
        private const val tag = "rental_id"
    }
}
