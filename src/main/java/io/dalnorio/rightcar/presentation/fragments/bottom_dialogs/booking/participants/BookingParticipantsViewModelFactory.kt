/*
 * Builds the participants view model through Dagger assisted injection. The caller passes the
 * booking id and the preview participants to Factory.create. Dagger supplies the use case.
 * getViewModel then passes all three to the view model's constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class BookingParticipantsViewModelFactory @AssistedInject constructor(
    @Assisted("booking_id") val bookingId: String,
    @Assisted("booking_participants") val bookingParticipants: List<BookingParticipantInfoDomain>,
    private val useCase: BookingParticipantsUseCase,
) : BaseViewModelFactory<BookingParticipantsViewModel>() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("booking_id") bookingId: String,
            @Assisted("booking_participants") bookingParticipants: List<BookingParticipantInfoDomain>
        ): BookingParticipantsViewModelFactory
    }

    override fun getViewModel() =
        BookingParticipantsViewModel(bookingId, bookingParticipants, useCase)

    companion object {
        // These hold the same strings as the @Assisted labels above.
        private const val BOOKING_ID_TAG = "booking_id"
        private const val BOOKING_PARTICIPANTS_TAG = "booking_participants"
    }

}
