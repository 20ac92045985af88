/*
 * Calls the view model's rental cancel use case for the model's booking id at the time of the
 * call, and returns that network result to the caller.
 */
package io.dalnorio.rightcar.presentation.activities.booking.rental

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import kotlinx.coroutines.CoroutineScope

class BookingRentalCancelDeferred(private val model: BookingRentalViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): NetworkResultNew<BookingItemInfoFullDomain> {
        return model.useCase.bookingRentalCancel(model.bookingId)
    }
}
