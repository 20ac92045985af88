/*
 * Forwards booking and booking-sharing requests to RestGateway and turns full booking responses
 * into domain models through BookingMapper. Status-change calls (cancel, pre-start, start, rate,
 * sign act, stop) go through handleBookingChangeStatusResult, which may reload the booking, and
 * then through handleBookingFullInfoResult, which maps it. For group-sharing bookings the mapping
 * also needs the caller's own participant record, which whoAmIInTheBookingSharing fetches once per
 * booking id and keeps in bookingWhoAmIMapCached. Invite, acceptance and participant calls hand
 * back the raw responses without mapping.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoFullResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoOnlyTimerResponse
import io.dalnorio.rightcar.data.dto.booking.invite.BookingInviteResponse
import io.dalnorio.rightcar.data.dto.booking.invite.BookingParticipantInfoResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.di.scopes.PerBookingRentalScope
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoOnlyTimerDomain
import io.dalnorio.rightcar.utils.map.BookingMapper

import javax.inject.Inject

import timber.log.Timber

/**
 * The who-am-I cache lives in this instance, so it lasts as long as this scoped instance does.
 */
@PerBookingRentalScope
class BookingRentalRepositoryImpl @Inject constructor(
    private val restGateway: RestGateway
) : BookingRentalRepository {

    /**
     * Keyed by booking id; only successful lookups are stored and nothing here removes entries, so
     * after the first success each later lookup for that booking reuses the same participant
     * record.
     */
    private var bookingWhoAmIMapCached: MutableMap<String, BookingParticipantInfoResponse>

    init {
        Timber.e("BookingRentalRepositoryImpl init")
        bookingWhoAmIMapCached = LinkedHashMap()
    }

    override suspend fun getBookingViewInfoFull(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> {
        val bookingInfoResult = restGateway.getBookingViewInfo(bookingId, isFullInfo = true)
        return handleBookingFullInfoResult(bookingInfoResult)
    }

    override suspend fun getBookingViewInfoOnlyTimer(bookingId: String): NetworkResultNew<BookingItemInfoOnlyTimerDomain> {

        val bookingInfoResult = restGateway.getBookingViewOnlyTimerInfo(bookingId)
        // Unlike the full-info path there is no success check: data goes to the mapper as it is,
        // even when the call failed, and the failure is copied through unchanged.
        val bookingInfoResultDomain = NetworkResultNew(
            BookingMapper.getBookingItemInfoOnlyTimerResponseAsDomain(bookingInfoResult.data),
            bookingInfoResult.failure
        )
        return bookingInfoResultDomain
    }

    override suspend fun loadBookingInfoByInviteKey(inviteKey: String): NetworkResultNew<BookingItemInfoFullDomain> {
        val bookingInfoResult = restGateway.loadBookingInfoByInviteKey(inviteKey)
        return handleBookingFullInfoResult(bookingInfoResult)
    }

    /**
     * Returns the raw response rather than a domain model, unlike loadBookingInfoByInviteKey.
     */
    override suspend fun acceptBookingInvite(inviteKey: String): NetworkResultNew<BookingItemInfoFullResponse> =
        restGateway.acceptBookingInvite(inviteKey)

    override suspend fun bookingCancel(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> {
        val handleChangeResult = restGateway.bookingCancel(bookingId)
        return handleBookingChangeStatusResult(bookingId, handleChangeResult)
    }

    override suspend fun bookingRentalCancel(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> {
        val handleChangeResult = restGateway.bookingRentalCancel(bookingId)
        return handleBookingChangeStatusResult(bookingId, handleChangeResult)
    }

    override suspend fun bookingPreStart(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> {
        val handleChangeResult = restGateway.bookingPreStart(bookingId)
        return handleBookingChangeStatusResult(bookingId, handleChangeResult)
    }

    override suspend fun bookingRentalStart(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> {
        val handleChangeResult = restGateway.bookingRentalStart(bookingId)
        return handleBookingChangeStatusResult(bookingId, handleChangeResult)
    }

    override suspend fun bookingRentalRate(
        bookingId: String,
        userComment: String,
        photos: Map<String, String>
    ): NetworkResultNew<BookingItemInfoFullDomain> {
        val handleChangeResult =
            restGateway.bookingRentalRate(bookingId, userComment, photos)
        return handleBookingChangeStatusResult(bookingId, handleChangeResult)
    }

    override suspend fun bookingRentalSignAct(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> {
        val handleChangeResult = restGateway.bookingRentalSignAct(bookingId)
        return handleBookingChangeStatusResult(bookingId, handleChangeResult)
    }


    override suspend fun bookingRentalStop(
        bookingId: String, userComment: String,
        photos: Map<String, String>
    ): NetworkResultNew<BookingItemInfoFullDomain> {
        val handleChangeResult = restGateway.bookingRentalStop(bookingId, userComment, photos)
        return handleBookingChangeStatusResult(bookingId, handleChangeResult)
    }

    /**
     * This and the sharing calls below are plain pass-throughs with no mapping or caching.
     */
    override suspend fun acquireBookingSharingInvite(bookingId: String): NetworkResultNew<BookingInviteResponse> =
        restGateway.acquireBookingSharingInvite(bookingId)

    override suspend fun reissueBookingSharingInvite(bookingId: String): NetworkResultNew<BookingInviteResponse> =
        restGateway.reissueBookingSharingInvite(bookingId)

    override suspend fun getBookingSharingParticipants(bookingId: String):
            NetworkResultNew<List<BookingParticipantInfoResponse>> =
        restGateway.getBookingSharingParticipants(bookingId)

    override suspend fun banBookingSharingParticipant(participantId: String):
            NetworkResultNew<BookingParticipantInfoResponse> =
        restGateway.banBookingSharingParticipant(participantId)

    /**
     * Shared by every status-change call so each one returns the booking as it is now, mapped the
     * same way as a normal full-info load.
     */
    private suspend fun handleBookingChangeStatusResult(
        bookingId: String,
        bookingChangeResult: NetworkResultNew<BookingItemInfoFullResponse>
    ): NetworkResultNew<BookingItemInfoFullDomain> {
        val bookingState = bookingChangeResult.isBookingStateInvalid
        // An invalid booking state means the change was rejected, so the current booking is reloaded
        val bookingResult = when (bookingState) {
            // The reload takes only the booking id, so isFullInfo takes its default here, and the
            // reload's own result and failure replace those of the rejected change.
            true -> restGateway.getBookingViewInfo(bookingId = bookingId)
            false ->
                bookingChangeResult
        }
        return handleBookingFullInfoResult(bookingResult)
    }

    private suspend fun handleBookingFullInfoResult(
        bookingInfoResult: NetworkResultNew<BookingItemInfoFullResponse>
    ): NetworkResultNew<BookingItemInfoFullDomain> {
        // A failed call, or a success with no body, yields a result carrying only the failure and
        // skips the mapping.
        if (!bookingInfoResult.isSuccess || bookingInfoResult.data == null) {
            return NetworkResultNew<BookingItemInfoFullDomain>(
                failure = bookingInfoResult.failure
            )
        }
        // Uses the id from the response instead of any id the caller passed, so an invite-key load
        // still gets the right who-am-I entry.
        val bookingId: String = bookingInfoResult.data.getId()
        val domain = when (bookingInfoResult.data.isGroupSharing()) {
            true -> {
                // If this lookup fails, data is null and the mapping runs with null, as for a
                // non-sharing booking; that lookup's failure is not passed on.
                val whoAmI = whoAmIInTheBookingSharing(bookingId).data
                BookingMapper.getBookingItemInfoFullResponseAsDomain(bookingInfoResult.data, whoAmI)
            }
            false -> BookingMapper.getBookingItemInfoFullResponseAsDomain(bookingInfoResult.data, null)
        }
        // The booking call's failure field is kept next to the mapped data, even though it passed
        // the success check.
        return NetworkResultNew<BookingItemInfoFullDomain>(domain, bookingInfoResult.failure)
    }

    private suspend fun whoAmIInTheBookingSharing(bookingId: String): NetworkResultNew<BookingParticipantInfoResponse> {
        // On a hit the stored record is returned with no network call, so a cached hit never
        // carries a failure.
        if (bookingWhoAmIMapCached.containsKey(bookingId))
            return NetworkResultNew(data = bookingWhoAmIMapCached[bookingId])
        val whoAmIResult = restGateway.whoAmIInTheBookingSharing(bookingId)
        // Failed lookups are not stored, so the next full-info load for the same booking asks the
        // server again.
        if (whoAmIResult.isSuccess)
            bookingWhoAmIMapCached[bookingId] = whoAmIResult.data!!//todo rewrite optimistic
        return whoAmIResult
    }

}
