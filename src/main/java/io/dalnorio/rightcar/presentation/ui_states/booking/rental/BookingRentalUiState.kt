/*
 * Holds, as one immutable value, what a booking rental screen displays: titles, rating input,
 * gallery, address, booking and invoice details, commands, helpers, buttons and participants.
 * Every property defaults to null or false, so a no-argument instance is an empty starting state,
 * and changes are made by building a new instance, for example with the generated copy.
 */
package io.dalnorio.rightcar.presentation.ui_states.booking.rental

import io.dalnorio.rightcar.domain.models.booking.BookingInvoiceInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingRentalCommandInfoDomain
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.inner.BookingInfoCardData
import io.dalnorio.rightcar.domain.models.inner.HelperButtonDataSealed
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryFullData
import io.dalnorio.rightcar.presentation.ui_states.inspection.CommentUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.PhotosUiState
import io.dalnorio.rightcar.utils.StringInner

/**
 * As a data class it compares by value, so two states with equal properties are equal. The lists
 * are nullable, which keeps null, meaning not yet set, distinct from an empty list.
 */
data class BookingRentalUiState(
    val objectId: String? = null,
    val amIOwnerGroupSharing: Boolean = false,
    val toolbarTitle: StringInner? = null,
    val timerTitle: StringInner? = null,
    val ratePhotosUiState: PhotosUiState? = null,
    val rateUserCommentUiState: CommentUiState? = null,
    val galleryFullData: GalleryFullData? = null,
    val addressInfo: AddressData? = null,
    val aboutBookingCardInfo: BookingInfoCardData? = null,
    val bookingInvoiceData: BookingInvoiceInfoDomain? = null,
    val isRatedBlockVisible: Boolean = false,
    val isRateOrRatedSpaceVisible: Boolean = false,
    val commands: List<BookingRentalCommandInfoDomain>? = null,
    val helpers: List<HelperButtonDataSealed>? = null,
    val buttons: BookingRentalButtonsEnum? = null,
    val participants: List<BookingParticipantInfoDomain>? = null
)
