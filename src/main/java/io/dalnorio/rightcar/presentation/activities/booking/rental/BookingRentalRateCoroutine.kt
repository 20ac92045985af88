/*
 * Sends a rating for the model's booking with the user's comment and photos while a progress
 * dialog is shown. It then either applies the returned booking info or records the failure.
 */
package io.dalnorio.rightcar.presentation.activities.booking.rental

import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRateInner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class BookingRentalRateCoroutine(
    private val model: BookingRentalViewModel,
    private val bookingConfigRateInner: BookingConfigRateInner
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.showProgressDialog()
        // If the comment or photo state is null, an empty text or an empty list is sent. Photo
        // file names come from the rate config.
        val nrn = scope.async {
            model.useCase.bookingRentalRate(
                model.bookingId,
                model._bookingRentalUiState.value.rateUserCommentUiState?.userText.orEmpty(),
                model._bookingRentalUiState.value.ratePhotosUiState?.getImagesForSend(
                    bookingConfigRateInner.generatePhotoFileNamesList()
                ).orEmpty()
            )
        }.await()
        // The dialog opened above is cleared in both branches once a result returns.
        if (nrn.isSuccess) {
            model.handleBookingViewInfo(nrn.data)
            model.clearProgressDialog()
        } else {
            model.addNewRequestError(nrn.failure, "booking_rental_rate")
            model.clearProgressDialog()
        }
    }
}
