/*
 * Declares the suspend calls that act on one existing booking: moving a rental through its steps,
 * reading its details, and managing sharing through invites and participants. Every call returns a
 * NetworkResultNew, so failures come back as values for the caller to inspect.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoFullResponse
import io.dalnorio.rightcar.data.dto.booking.invite.BookingInviteResponse
import io.dalnorio.rightcar.data.dto.booking.invite.BookingParticipantInfoResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoOnlyTimerDomain

interface BookingRentalRepository {

  /**
   * Each step is keyed by booking id and answers with the full booking model, so the caller can
   * take its updated booking straight from the reply.
   */
  suspend fun bookingCancel(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain>
  suspend fun bookingPreStart(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain>
  suspend fun bookingRentalStart(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain>
  /**
   * Unlike the other steps, stop and rate also send a user comment and a String-to-String map of
   * photos.
   */
  suspend fun bookingRentalStop(
    bookingId: String,
    userComment: String,
    photos: Map<String, String>
  ): NetworkResultNew<BookingItemInfoFullDomain>

  suspend fun bookingRentalSignAct(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain>
  suspend fun bookingRentalCancel(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain>
  suspend fun bookingRentalRate(
    bookingId: String,
    userComment: String,
    photos: Map<String, String>
  ): NetworkResultNew<BookingItemInfoFullDomain>

  suspend fun getBookingViewInfoFull(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain>
  /**
   * Returns a separate, narrower model than getBookingViewInfoFull.
   */
  suspend fun getBookingViewInfoOnlyTimer(bookingId: String): NetworkResultNew<BookingItemInfoOnlyTimerDomain>

  suspend fun acquireBookingSharingInvite(bookingId: String): NetworkResultNew<BookingInviteResponse>
  suspend fun reissueBookingSharingInvite(bookingId: String): NetworkResultNew<BookingInviteResponse>

  suspend fun getBookingSharingParticipants(bookingId: String): NetworkResultNew<List<BookingParticipantInfoResponse>>
  /**
   * Keyed by participant id rather than booking id.
   */
  suspend fun banBookingSharingParticipant(participantId: String): NetworkResultNew<BookingParticipantInfoResponse>

  suspend fun loadBookingInfoByInviteKey(inviteKey: String): NetworkResultNew<BookingItemInfoFullDomain>
  /**
   * Returns the response DTO, whereas loadBookingInfoByInviteKey returns the domain model for the
   * same key.
   */
  suspend fun acceptBookingInvite(inviteKey: String): NetworkResultNew<BookingItemInfoFullResponse>
}
