/*
 * Gives the booking main screen access to booking and advert data. The common booking config and
 * the near-future bookings come from BookingRepository wrapped in NetworkResultNew, so callers
 * must handle success and failure. Adverts come from AdvertsRepository's local source and may be
 * null.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.main

import io.dalnorio.rightcar.data.repositories.AdvertsRepository
import io.dalnorio.rightcar.data.repositories.BookingRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.adverts.AdvertsDataEntity
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigCommonInner
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import javax.inject.Inject

class BookingMainUseCase @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val advertsRepository: AdvertsRepository
) {

    suspend fun loadBookingConfigCommon(): NetworkResultNew<BookingConfigCommonInner> =
        bookingRepository.loadBookingConfigCommon()

    suspend fun getNearFutureBookings(): NetworkResultNew<List<BookingItemInfoMiniDomain>> =
        bookingRepository.getNearFutureBookings()

    suspend fun getLocalAdverts(): AdvertsDataEntity? = advertsRepository.getLocalAdverts()
}
