/*
 * Turns one BookingCreateUiState into another for the booking-create screen: each public method
 * returns a copy with one piece of data replaced. Three of them, for intervals, slots and payment
 * methods, then recompute the main button state from the result. The view model calls these inside
 * MutableStateFlow.update, and this class holds no state of its own.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.create

import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectIntervalInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectSlotInfoDomain
import io.dalnorio.rightcar.domain.models.booking.time.BookingTimeInfoWithUTCOffset
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryFullData
import io.dalnorio.rightcar.presentation.ui_states.BookingCreateScreenButtonState
import io.dalnorio.rightcar.presentation.ui_states.BookingCreateUiState
import javax.inject.Inject

class BookingCreateUiStateUseCase @Inject constructor() {

    fun updateViewWithInitState(
        current: BookingCreateUiState,
        selectedDate: String,
        regionTimeZoneUTCOffset: String?,
        objectInfo: BookingObjectInfoDomain
    ): BookingCreateUiState {
        // The button starts as a disabled reserve button and is recomputed only when intervals,
        // slots or payment methods arrive.
        return current.copy(
            selectedDate = BookingTimeInfoWithUTCOffset(selectedDate, regionTimeZoneUTCOffset),
            galleryFullData = GalleryFullData(
                labels = objectInfo.galleryLabels,
                listOfMediaContent = objectInfo.galleryMediaContent,
                isFullScreenGalleryNeed = false
            ),
            objectId = objectInfo.id,
            addressData = objectInfo.addressData,
            modelDescription = objectInfo.getBookingDescription(),
            buttonState = BookingCreateScreenButtonState.JustReserve(false)
        )
    }

    fun updateViewWithIntervals(
        current: BookingCreateUiState,
        newIntervals: List<BookingObjectIntervalInfoDomain>
    ): BookingCreateUiState {
        return current.copy(
            intervals = newIntervals
        ).let {
            getCurrentStateWithActualButtonState(it)
        }
    }

    fun updateViewWithSlots(
        current: BookingCreateUiState,
        newSlots: List<BookingObjectSlotInfoDomain>?
    ): BookingCreateUiState {
        return current.copy(
            slots = newSlots
        ).let {
            getCurrentStateWithActualButtonState(it)
        }
    }

    fun updateViewWithNewDate(
        current: BookingCreateUiState,
        selectedDate: String,
        regionTimeZoneUTCOffset: String?
    ): BookingCreateUiState {
        // Only the date changes here. The button state is left as is until the next intervals or
        // slots update recomputes it.
        return current.copy(
            selectedDate = BookingTimeInfoWithUTCOffset(selectedDate, regionTimeZoneUTCOffset)
        )
    }

    fun updateViewWithPaymentMethods(
        current: BookingCreateUiState,
        paymentMethods: List<PaymentMethodResponse>?
    ): BookingCreateUiState {
        return current.copy(
            preferredPaymentMethod = paymentMethods?.firstOrNull { it.isPreferred() }
        ).let {
            getCurrentStateWithActualButtonState(it)
        }
    }

    private fun getCurrentStateWithActualButtonState(currentState: BookingCreateUiState): BookingCreateUiState {

        // Checks run in order and the first match wins: no payment method, then no selected slot,
        // then a selected slot failing the payment method's block window, otherwise a reserve
        // button.
        val buttonState = when {
            currentState.preferredPaymentMethod == null -> {
                BookingCreateScreenButtonState.NeedAddPaymentMethod()
            }

            currentState.slots?.firstOrNull { it.isSelected() } == null -> {
                BookingCreateScreenButtonState.JustReserve(false)
            }

            // The first branch already ruled out a null payment method, so it is used directly
            // here. A null answer from the slot chain counts as failure, because only true passes.
            currentState.slots?.firstOrNull { it.isSelected() }
                ?.isSlotAvailableWithBookingBlockWindow(currentState.preferredPaymentMethod.getBookingReserveBlockLimitsAsSeconds()) != true -> {
                BookingCreateScreenButtonState.NeedChangeSlotOrPayment()
            }

            else -> {

                // For example, a non-blank selected time plus at least one interval with
                // isSelected true gives JustReserve(true). A blank time or no selected interval
                // gives JustReserve(false).
                val isContinueBookingButtonEnabled = currentState.selectedDate?.timeValue.isNullOrBlank()
                    .not() && currentState.intervals.any { interval -> interval.isSelected }

                BookingCreateScreenButtonState.JustReserve(isContinueBookingButtonEnabled)
            }
        }

        return currentState.copy(
            buttonState = buttonState
        )
    }

}
