/*
 * Forwards every BookingRentalUiState emitted by a collected flow to the fragment's handleUiState,
 * returning once that call returns.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.rental

import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingRentalUiState
import kotlinx.coroutines.flow.FlowCollector

private class BookingRentalUiStateCollector(private val fragment: BookingRentalFragment) :
    FlowCollector<BookingRentalUiState> {
    override suspend fun emit(value: BookingRentalUiState) {
        fragment.handleUiState(value)
    }
}
