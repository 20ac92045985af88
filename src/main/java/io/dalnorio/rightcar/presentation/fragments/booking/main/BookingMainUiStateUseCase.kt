/*
 * Returns a copy of BookingMainUiState with a single field replaced: the gallery media for the
 * initial state, or the booking list. Every other field of current carries over unchanged, so the
 * caller must store the returned state.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.main

import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.presentation.ui_states.BookingMainUiState
import javax.inject.Inject

class BookingMainUiStateUseCase @Inject constructor() {

    fun updateViewWithInitState(
        current: BookingMainUiState,
        galleryMediaContent: List<MediaContent>
    ) =
        current.copy(
            galleryMediaContent = galleryMediaContent
        )

    fun updateViewWithBookings(
        current: BookingMainUiState,
        bookings: List<BookingItemInfoMiniDomain>
    ) =
        current.copy(
            bookingList = bookings
        )
}
