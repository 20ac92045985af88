/*
 * Builds a BookingMainViewModel for the base factory by passing both injected use cases to its
 * constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.main

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class BookingMainViewModelFactory @Inject constructor(
    private val useCase: BookingMainUseCase,
    private val uiStateUseCase: BookingMainUiStateUseCase
) : BaseViewModelFactory<BookingMainViewModel>() {

    override fun getViewModel() = BookingMainViewModel(useCase, uiStateUseCase)

}
