/*
 * Builds BookingInviteViewModel for one booking: Dagger injects the use case, the caller passes
 * the booking id through the assisted Factory, and getViewModel hands both to the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class BookingInviteViewModelFactory @AssistedInject constructor(
    @Assisted(BOOKING_ID_TAG) val bookingId: String,
    private val useCase: BookingInviteUseCase
) : BaseViewModelFactory<BookingInviteViewModel>() {

    override fun getViewModel(): BookingInviteViewModel {
        return BookingInviteViewModel(bookingId, useCase)
    }

    companion object {
        /**
         * The same tag must mark both the constructor parameter and Factory.create so Dagger
         * matches the assisted booking id.
         */
        private const val BOOKING_ID_TAG = "booking_id"
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(BOOKING_ID_TAG) bookingId: String): BookingInviteViewModelFactory
    }
}
