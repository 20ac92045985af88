/*
 * Holds the booking invite screen's state as one immutable data class, so each update is a new
 * value made with copy() and compared field by field.
 */
package io.dalnorio.rightcar.presentation.ui_states.booking.rental

import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.inner.BookingInfoCardData
import io.dalnorio.rightcar.domain.models.inner.HelperButtonDataSealed
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryFullData
import io.dalnorio.rightcar.utils.StringInner

/**
 * Every field has a default, so the no-argument constructor gives an empty state: all nullable
 * parts are null and the button is hidden.
 */
data class BookingInviteViewUiState (

    val errorStateString: StringInner? = null,

    val objectId: String? = null,

    val timerTitle: StringInner? = null,
    val galleryFullData: GalleryFullData? = null,
    val addressInfo: AddressData? = null,
    val aboutBookingCardInfo: BookingInfoCardData? = null,

    val helpers: List<HelperButtonDataSealed>? = null,

    val isButtonVisible: Boolean = false,
    val participants: List<BookingParticipantInfoDomain>? = null,
)
