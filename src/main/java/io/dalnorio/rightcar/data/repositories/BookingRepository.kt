/*
 * Declares the calls for setting up a new booking: finding bookable objects and their intervals
 * and slots, reading region intervals, and creating the booking. It also covers reading the
 * booking configuration and payment methods. Most calls return NetworkResultNew. The rate and
 * rent-stop configs and the maximum setup date return plain nullable values instead, and the
 * region time-zone id comes as a Flow.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.booking.config.BookingConfigWorkingTimeResponse
import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigCommonInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRateInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRentStopInner
import io.dalnorio.rightcar.domain.models.booking.BookingCreateDomain
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectIntervalInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectSlotInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingRegionIntervalInfoDomain

import kotlinx.coroutines.flow.Flow

interface BookingRepository {
  suspend fun getNearFutureBookings(): NetworkResultNew<List<BookingItemInfoMiniDomain>>
  /**
   * The contract fixes no format for these String dates and times.
   */
  suspend fun loadBookingObjectsWithInterval(
    duration: String,
    timeFrom: String,
    timeTo: String
  ): NetworkResultNew<List<BookingObjectInfoDomain>>

  suspend fun loadBookingObjectIntervals(
    selectedDate: String,
    objectId: String
  ): NetworkResultNew<List<BookingObjectIntervalInfoDomain>>

  /**
   * Takes the same date and object id as loadBookingObjectIntervals, plus an interval id.
   */
  suspend fun loadBookingSlots(
    selectedDate: String,
    intervalId: String,
    objectId: String
  ): NetworkResultNew<List<BookingObjectSlotInfoDomain>>

  suspend fun loadBookingRegionIntervals(
    timeFrom: String,
    timeTo: String
  ): NetworkResultNew<List<BookingRegionIntervalInfoDomain>>

  /**
   * Takes the whole chosen slot model rather than an id, along with the date, object and payment
   * method.
   */
  suspend fun createBooking(
    selectedDate: String,
    objectId: String,
    bookingObjectSlotInfoDomain: BookingObjectSlotInfoDomain,
    paymentMethodId: String
  ): NetworkResultNew<BookingCreateDomain>

  suspend fun loadBookingConfigCommon(): NetworkResultNew<BookingConfigCommonInner>
  suspend fun loadBookingConfigWorkingTime(selectedDate: String): NetworkResultNew<BookingConfigWorkingTimeResponse>
  /**
   * Returns a nullable value rather than NetworkResultNew, so through this call a missing config
   * and a failed request look the same.
   */
  suspend fun getBookingRateConfig(): BookingConfigRateInner?

  suspend fun getBookingRentStopConfig(): BookingConfigRentStopInner?
  suspend fun getPaymentMethods(): NetworkResultNew<List<PaymentMethodResponse>>

  /**
   * A count of milliseconds, or null when none is available.
   */
  suspend fun getBookingSetupMaxDateInMilliSeconds(): Long?

  fun getRegionTimeZoneIdFlow(): Flow<String>
}
