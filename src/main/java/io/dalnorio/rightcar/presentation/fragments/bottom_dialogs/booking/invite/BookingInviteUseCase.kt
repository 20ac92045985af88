/*
 * Passes booking invite requests to BookingRentalRepository. Each suspend method hands the booking
 * id to the repository method of the same name and returns its
 * NetworkResultNew<BookingInviteResponse> unchanged, so success and failure handling are left to
 * the caller.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite

import io.dalnorio.rightcar.data.dto.booking.invite.BookingInviteResponse
import io.dalnorio.rightcar.data.repositories.BookingRentalRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import javax.inject.Inject

class BookingInviteUseCase @Inject constructor(
    private val bookingRentalRepository: BookingRentalRepository
) : BaseViewModel() {

    suspend fun acquireBookingSharingInvite(bookingId: String): NetworkResultNew<BookingInviteResponse> {
        return bookingRentalRepository.acquireBookingSharingInvite(bookingId)
    }

    suspend fun reissueBookingSharingInvite(bookingId: String): NetworkResultNew<BookingInviteResponse> {
        return bookingRentalRepository.reissueBookingSharingInvite(bookingId)
    }

}
