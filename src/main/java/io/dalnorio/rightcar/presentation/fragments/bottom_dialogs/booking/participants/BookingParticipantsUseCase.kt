/*
 * Passes participant requests for shared bookings straight to BookingRentalRepository: loading a
 * booking's participants and banning one participant. Both calls suspend and return the
 * repository's NetworkResultNew unchanged.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants

import io.dalnorio.rightcar.data.dto.booking.invite.BookingParticipantInfoResponse
import io.dalnorio.rightcar.data.repositories.BookingRentalRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel

import javax.inject.Inject

class BookingParticipantsUseCase @Inject constructor(
    private val bookingRentalRepository: BookingRentalRepository,
) : BaseViewModel() {

    /**
     * Bans one participant by id; the result carries that participant's updated info.
     */
    suspend fun banBookingSharingParticipant(participantId: String): NetworkResultNew<BookingParticipantInfoResponse> =
        bookingRentalRepository.banBookingSharingParticipant(participantId)

    /**
     * Loads every sharing participant for the given booking id.
     */
    suspend fun getBookingSharingParticipants(bookingId: String): NetworkResultNew<List<BookingParticipantInfoResponse>> =
        bookingRentalRepository.getBookingSharingParticipants(bookingId)

}
