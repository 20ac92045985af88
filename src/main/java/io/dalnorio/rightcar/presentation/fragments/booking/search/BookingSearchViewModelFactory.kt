/*
 * Supplies BookingSearchViewModel instances: Dagger injects both use cases here, and every
 * getViewModel call builds a new view model sharing those two instances.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.search

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class BookingSearchViewModelFactory @Inject constructor(
    private val useCase: BookingSearchUseCase,
    private val stateSearchUIStateUseCase: BookingSearchUIStateUseCase
) :
    BaseViewModelFactory<BookingSearchViewModel>() {

    override fun getViewModel(): BookingSearchViewModel {
        return BookingSearchViewModel(useCase, stateSearchUIStateUseCase)
    }
}
