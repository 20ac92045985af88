/*
 * Builds BookingInviteViewUiState values for the booking invite screen. One method produces a
 * fresh state that carries only an error message. The other fills a given state from a loaded
 * booking, and it clears any error that the first one set.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView

import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingInviteViewUiState
import io.dalnorio.rightcar.utils.StringInner
import javax.inject.Inject

class BookingInviteViewUiStateUseCase @Inject constructor() {

    /**
     * Builds a new state instead of copying one, so every field except the error text takes the
     * state class's default.
     */
    fun updateViewWithEmptyState(errorMessage: String): BookingInviteViewUiState {
        return BookingInviteViewUiState(
            errorStateString = StringInner.createSimpleText(errorMessage),
        )
    }

    fun updateViewWithBookingInfo(
        current: BookingInviteViewUiState,
        bookingFullInfo: BookingItemInfoFullDomain,
    ): BookingInviteViewUiState {
        // The copy keeps any field of current that is not listed here. The error is reset to null
        // so an earlier failure does not stay on screen once data arrives, and the button is made
        // visible.
        return current.copy(
            errorStateString = null,
            objectId = bookingFullInfo.objectId,
            timerTitle = bookingFullInfo.getBookingRentalTimerLabel(),
            galleryFullData = bookingFullInfo.getBookingInviteViewGalleryFullData(),
            addressInfo = bookingFullInfo.objectAddressData,
            aboutBookingCardInfo = bookingFullInfo.getBookingInviteViewAboutCardData(),
            helpers = bookingFullInfo.getBookingInviteViewHelpers(),
            isButtonVisible = true,
            participants = bookingFullInfo.getBookingRentalParticipants(),
        )
    }

}
