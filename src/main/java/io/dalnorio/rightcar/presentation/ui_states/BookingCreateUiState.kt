/*
 * Holds everything the booking-create screen renders as one immutable snapshot. Every field starts
 * null or empty, so a default instance has no data loaded, and changes are made by copying it.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.domain.models.booking.BookingObjectIntervalInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectSlotInfoDomain
import io.dalnorio.rightcar.domain.models.booking.time.BookingTimeInfoWithUTCOffset
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryFullData

data class BookingCreateUiState(
    val selectedDate: BookingTimeInfoWithUTCOffset? = null,
    val galleryFullData: GalleryFullData? = null,
    val objectId: String? = null,
    val addressData: AddressData? = null,
    val intervals: List<BookingObjectIntervalInfoDomain> = listOf(),
    val slots: List<BookingObjectSlotInfoDomain>? = null,
    val modelDescription: String? = null,
    val preferredPaymentMethod: PaymentMethodResponse? = null,
    val buttonState: BookingCreateScreenButtonState? = null,
)
