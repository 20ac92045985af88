/*
 * Defines the events the booking rental screen can emit, each carrying the data its dialog or
 * screen needs; because the class is sealed, a when over them can be exhaustive.
 */
package io.dalnorio.rightcar.presentation.ui_states.booking.rental

import io.dalnorio.rightcar.domain.models.inner.navigation.BookingFinishResultSealed
import io.dalnorio.rightcar.presentation.models.bundles.BookingParticipantsBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingRentalStopPhotosBundle

sealed class BookingRentalScreenEventsSealed {
    data class OpenBookingFinishConfirmationDialog(val data: Boolean): BookingRentalScreenEventsSealed()

    /**
     * Defaults to false, so callers with no payment-required status can leave the argument out.
     */
    data class OpenBookingCancelConfirmationDialog(
        val isPaymentRequiredStatus: Boolean = false
    ): BookingRentalScreenEventsSealed()

    data class OpenBookingParticipantsScreen(val data: BookingParticipantsBundle): BookingRentalScreenEventsSealed()

    data class OpenBookingRentalStopPhotosResult(val bookingRentalStopPhotosBundle: BookingRentalStopPhotosBundle): BookingRentalScreenEventsSealed()

    data class OpenBookingFinishResultDialog(val data: BookingFinishResultSealed): BookingRentalScreenEventsSealed()
}
