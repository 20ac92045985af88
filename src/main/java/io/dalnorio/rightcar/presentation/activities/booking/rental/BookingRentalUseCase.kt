/*
 * Gives callers one entry point over two repositories: BookingRentalRepository for loading a
 * booking and for each booking action, and BookingRepository for the rate configuration. Each
 * booking method takes a booking id and returns the repository's NetworkResultNew of the full
 * booking info unchanged, so success and error handling stay with the caller. All methods suspend
 * and must be called from a coroutine.
 */
package io.dalnorio.rightcar.presentation.activities.booking.rental

import io.dalnorio.rightcar.data.repositories.BookingRentalRepository
import io.dalnorio.rightcar.data.repositories.BookingRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRateInner
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import javax.inject.Inject

class BookingRentalUseCase @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val bookingRentalRepository: BookingRentalRepository
) {

    suspend fun loadBookingInfoFull(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> =
        bookingRentalRepository.getBookingViewInfoFull(bookingId)

    /**
     * Unlike the other methods, this returns a plain nullable value rather than a
     * NetworkResultNew, so the caller gets no error wrapper and must handle null itself.
     */
    suspend fun getBookingRateConfig(): BookingConfigRateInner? = bookingRepository.getBookingRateConfig()

    suspend fun bookingCancel(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> =
        bookingRentalRepository.bookingCancel(bookingId)

    suspend fun bookingRentalCancel(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> =
        bookingRentalRepository.bookingRentalCancel(bookingId)

    suspend fun bookingPreStart(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> =
        bookingRentalRepository.bookingPreStart(bookingId)

    suspend fun bookingRentalStart(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> =
        bookingRentalRepository.bookingRentalStart(bookingId)

    /**
     * The comment and the photo map are forwarded unchanged, so the caller has to build the map
     * before this call.
     */
    suspend fun bookingRentalRate(
        bookingId: String,
        userComment: String,
        photos: Map<String, String>
    ): NetworkResultNew<BookingItemInfoFullDomain> =
        bookingRentalRepository.bookingRentalRate(
            bookingId,
            userComment,
            photos
        )

    suspend fun bookingRentalSignAct(bookingId: String): NetworkResultNew<BookingItemInfoFullDomain> =
        bookingRentalRepository.bookingRentalSignAct(bookingId)

}
