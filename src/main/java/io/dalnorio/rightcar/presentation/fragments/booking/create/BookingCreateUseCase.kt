/*
 * Passes every booking-create call unchanged to BookingRepository, except the documents lookup,
 * which goes to DocumentsGateway. It keeps no state beyond the time-zone flow it reads when
 * constructed.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.create

import io.dalnorio.rightcar.data.repositories.BookingRepository
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.domain.models.booking.BookingObjectSlotInfoDomain
import javax.inject.Inject

class BookingCreateUseCase @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val documentsGateway: DocumentsGateway
) {

    /**
     * Obtained once when the use case is built. The view model takes its first emitted value as
     * the region's UTC offset.
     */
    val regionTimeZoneIdFlow = bookingRepository.getRegionTimeZoneIdFlow()

    suspend fun getBookingSetupMaxDateInMilliSeconds() = bookingRepository.getBookingSetupMaxDateInMilliSeconds()

    suspend fun loadBookingObjectIntervals(
        selectedDate: String,
        objectId: String
    ) = bookingRepository.loadBookingObjectIntervals(
        selectedDate,
        objectId
    )

    suspend fun loadBookingSlots(
        selectedDate: String,
        duration: String,
        objectId: String
    ) = bookingRepository.loadBookingSlots(
        selectedDate,
        duration,
        objectId
    )

    suspend fun loadPaymentMethods() = bookingRepository.getPaymentMethods()

    suspend fun createBooking(
        selectedDate: String,
        objectId: String,
        bookingObjectSlotInfoDomain: BookingObjectSlotInfoDomain,
        paymentMethodId: String
    ) = bookingRepository.createBooking(
        selectedDate = selectedDate,
        objectId = objectId,
        bookingObjectSlotInfoDomain = bookingObjectSlotInfoDomain,
        paymentMethodId = paymentMethodId
    )

    /**
     * Documents come from the gateway's free-object lookup, keyed only by the object id.
     */
    suspend fun loadDocumentsForSelectedObject(
        objectId: String
    ) = documentsGateway.loadDocumentsForFreeObject(objectId)
}
