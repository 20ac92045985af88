/*
 * Supplies BookingViewModel instances to BaseViewModelFactory, handing each the single
 * BookingUseCase injected into this factory.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class BookingViewModelFactory @Inject constructor(
    private val useCase: BookingUseCase
) : BaseViewModelFactory<BookingViewModel>() {
    override fun getViewModel(): BookingViewModel = BookingViewModel(useCase)
}
