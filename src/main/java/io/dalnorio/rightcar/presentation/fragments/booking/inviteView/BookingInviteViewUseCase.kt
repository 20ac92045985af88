/*
 * Gives the invite screen two suspend calls on BookingRentalRepository, both keyed by the same
 * invite key: one loads the booking behind the invite and the other accepts it. The class holds no
 * state of its own, and callers must invoke both methods from a coroutine.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView

import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoFullResponse
import io.dalnorio.rightcar.data.repositories.BookingRentalRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import javax.inject.Inject

class BookingInviteViewUseCase @Inject constructor(
    private val bookingRentalRepository: BookingRentalRepository,
) {

    /**
     * The key is passed on unchanged; the result is returned as is,
     * without mapping or retry.
     */
    suspend fun loadBookingInfoByInviteKey(
        inviteKey: String
    ): NetworkResultNew<BookingItemInfoFullDomain> {
        return bookingRentalRepository.loadBookingInfoByInviteKey(
            inviteKey = inviteKey
        )
    }

    /**
     * Unlike loading, which yields BookingItemInfoFullDomain, this returns the raw
     * BookingItemInfoFullResponse type inside NetworkResultNew.
     */
    suspend fun acceptBookingInvite(
        inviteKey: String
    ): NetworkResultNew<BookingItemInfoFullResponse> {
        return bookingRentalRepository.acceptBookingInvite(
            inviteKey = inviteKey
        )
    }

}
