/*
 * Supplies BookingRentalViewModel instances to BaseViewModelFactory, passing along the two
 * injected booking rental use cases.
 */
package io.dalnorio.rightcar.presentation.activities.booking.rental

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class BookingRentalViewModelFactory @Inject constructor(
    private val useCase: BookingRentalUseCase,
    private val uiStateUseCase: BookingRentalUiStateUseCase
): BaseViewModelFactory<BookingRentalViewModel>() {

    override fun getViewModel() = BookingRentalViewModel(useCase, uiStateUseCase)
}
