/*
 * Gives the booking search screen one entry point to its data: network loads go to
 * BookingRepository, the stored start date and region time zone come from UserPreferences, and
 * cached adverts come from AdvertsRepository. Each method only delegates, passing arguments
 * through in order and returning the source's result unchanged.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.search

import io.dalnorio.rightcar.data.dto.booking.config.BookingConfigWorkingTimeResponse
import io.dalnorio.rightcar.data.repositories.AdvertsRepository
import io.dalnorio.rightcar.data.repositories.BookingRepository
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.adverts.AdvertsDataEntity
import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingRegionIntervalInfoDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class BookingSearchUseCase @Inject constructor(
    private val userPreferences: UserPreferences,
    private val bookingRepository: BookingRepository,
    private val advertsRepository: AdvertsRepository
) {
    /**
     * Returns the preference flow itself rather than a snapshot; collectors receive whatever it
     * emits.
     */
    val bookingDateStartFlow: Flow<String> = userPreferences.bookingDateStart
    suspend fun loadBookingConfigWorkingTime(selectedDate: String): NetworkResultNew<BookingConfigWorkingTimeResponse> =
        bookingRepository.loadBookingConfigWorkingTime(selectedDate = selectedDate)

    /**
     * The bounds are passed through unchanged to the repository.
     */
    suspend fun loadBookingRegionIntervals(
        timeFrom: String,
        timeTo: String
    ): NetworkResultNew<List<BookingRegionIntervalInfoDomain>> =
        bookingRepository.loadBookingRegionIntervals(timeFrom, timeTo)

    /**
     * Note the argument order: duration comes first, before the time bounds.
     */
    suspend fun loadBookingObjectsWithInterval(
        duration: String,
        timeFrom: String,
        timeTo: String
    ): NetworkResultNew<List<BookingObjectInfoDomain>> =
        bookingRepository.loadBookingObjectsWithInterval(duration, timeFrom, timeTo)

    suspend fun getBookingSetupMaxDateInMilliSeconds(): Long? =
        bookingRepository.getBookingSetupMaxDateInMilliSeconds()

    suspend fun updateBookingDateStart(selectedDate: String): Boolean =
        userPreferences.updateBookingDateStart(selectedDate)

    suspend fun getLocalAdverts(): AdvertsDataEntity? =
        advertsRepository.getLocalAdverts()

    /**
     * Suspends until the preference flow emits, then returns only that first value, so a later
     * zone change needs another call.
     */
    suspend fun getRegionTimeZoneId(): String =
        userPreferences.regionTimeZoneId.first()
}
