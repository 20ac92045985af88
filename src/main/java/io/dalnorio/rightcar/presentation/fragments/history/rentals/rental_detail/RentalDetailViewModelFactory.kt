/*
 * Builds a RentalDetailViewModel for one rental. Dagger's assisted injection supplies the
 * repository, and the caller passes the rental id through the generated Factory.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class RentalDetailViewModelFactory @AssistedInject constructor(
    @Assisted(tag) val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository,
) : BaseViewModelFactory<RentalDetailViewModel>() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) rentalId: Long): RentalDetailViewModelFactory
    }

    /**
     * Each call returns a new view model built from the stored id and the injected repository.
     */
    override fun getViewModel(): RentalDetailViewModel {
        return RentalDetailViewModel(
            rentalId,
            rentalHistoryRepository
        )
    }

    companion object {
        /**
         * The assisted tag must match in the constructor and in create.
         */
        private const val tag = "rental_id"
    }
}
