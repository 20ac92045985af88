package io.dalnorio.rightcar.presentation.fragments.booking.inviteView

import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingInviteViewUiState
import io.dalnorio.rightcar.utils.StringInner
import javax.inject.Inject

class BookingInviteViewUiStateUseCase @Inject constructor() {

    /**
     * Builds a fresh state instead of copying one, so the error is the only field set and every
     * other field keeps its constructor default.
     */
    fun updateViewWithEmptyState(errorMessage: String): BookingInviteViewUiState {
        return BookingInviteViewUiState(
            bookingFullInfoError = StringInner.createSimpleText(errorMessage),
        )
    }

    fun updateViewWithBookingInfo(
        current: BookingInviteViewUiState,
        bookingFullInfo: BookingItemInfoFullDomain,
    ): BookingInviteViewUiState {
        // Copies the current state so fields not listed here survive; clearing the error and
        // enabling the button mark a successful load.
        return current.copy(
            bookingFullInfoError = null,
            objectId = bookingFullInfo.objectId,
            bookingRentalTimerLabel = bookingFullInfo.bookingRentalTimerLabel,
            bookingInviteViewGalleryFullData = bookingFullInfo.bookingInviteViewGalleryFullData,
            objectAddressData = bookingFullInfo.objectAddressData,
            bookingInviteViewAboutCardData = bookingFullInfo.bookingInviteViewAboutCardData,
            bookingInviteViewHelpers = bookingFullInfo.bookingInviteViewHelpers,
            bookingInviteViewButtonIsActive = true,
            bookingRentalParticipants = bookingFullInfo.bookingRentalParticipants,
        )
    }

}
