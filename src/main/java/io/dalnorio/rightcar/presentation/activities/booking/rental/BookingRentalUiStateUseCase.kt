/*
 * Builds new BookingRentalUiState values as copies of the current one, without mutating it.
 * updateViewWithBookingInfo refreshes almost every field from the loaded booking. The other three
 * methods edit only the rate photos or the rate comment in response to user actions. Rate photos
 * and the comment exist only while the booking is in rate status, and when they are null the edit
 * methods leave them null.
 */
package io.dalnorio.rightcar.presentation.activities.booking.rental

import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingRentalUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.CommentUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.PhotosUiState
import javax.inject.Inject

class BookingRentalUiStateUseCase @Inject constructor() {

    /**
     * The first three arguments are positional, so they fill the first three constructor
     * parameters of BookingRentalUiState in declaration order; reordering those parameters would
     * silently shift these values.
     */
    fun updateViewWithBookingInfo(
        current: BookingRentalUiState,
        bookingFullInfo: BookingItemInfoFullDomain
    ) = current.copy(
        bookingFullInfo.objectId,
        bookingFullInfo.amIOwnerGroupSharing(),
        bookingFullInfo.getBookingRentalToolbarTitle(),
        bookingFullInfo.getBookingRentalTimerLabel(),
        ratePhotosUiState = if (bookingFullInfo.isStatusRate) {
            // While the booking stays in rate status, photos already in the state survive each
            // refresh and the defaults are used only the first time; leaving rate status drops
            // them to null.
            if (current.ratePhotosUiState == null) {
                bookingFullInfo.getBookingRentalRatePhotosDefault()
            } else current.ratePhotosUiState
        } else null,
        rateUserCommentUiState = if (bookingFullInfo.isStatusRate) {
            if (current.ratePhotosUiState == null) {
                bookingFullInfo.getBookingRentalRateUserCommentDefault()
            } else current.rateUserCommentUiState
        } else null,
        galleryFullData = bookingFullInfo.getBookingRentalGalleryFullData(),
        addressInfo = bookingFullInfo.getBookingRentalAddressData(),
        aboutBookingCardInfo = bookingFullInfo.getBookingRentalAboutCardData(),
        bookingInvoiceData = bookingFullInfo.getBookingRentalInvoicesData(),
        isRatedBlockVisible = bookingFullInfo.isStatusRated,
        isRateOrRatedSpaceVisible = bookingFullInfo.isStatusRate || bookingFullInfo.isStatusRated,
        commands = bookingFullInfo.getBookingRentalCommands(),
        helpers = bookingFullInfo.getBookingRentalHelpers(),
        buttons = bookingFullInfo.getBookingRentalButtons(),
        participants = bookingFullInfo.getBookingRentalParticipants()
    )

    fun updateViewWithHandleCameraRatePhoto(
        current: BookingRentalUiState,
        photoInspectionInfo: PhotoInspectionInfo
    ): BookingRentalUiState {
        // With no rate photo state there is nothing to update, so the current state is returned as
        // is.
        val list = (current.ratePhotosUiState?.photos ?: return current).toMutableList().apply {
            // A photo with the same id is replaced rather than duplicated.
            find {
                it.id == photoInspectionInfo.id
            }?.let {
                remove(it)
            }
            // Index 1 keeps the first element in front and needs at least one photo left after the
            // removal; for example [a, b, c] with new x gives [a, x, b, c], and [a, b] with a
            // retaken b gives [a, b'].
            add(1, photoInspectionInfo)
        }
        return current.copy(
            ratePhotosUiState = current.ratePhotosUiState?.copy(
                photos = list
            )
        )
    }

    fun updateViewWithDeleteRatePhoto(
        current: BookingRentalUiState,
        photoForDelete: PhotoInspectionInfo
    ): BookingRentalUiState {
        // minus drops the first element equal to photoForDelete, so a photo that is not in the
        // list leaves it unchanged.
        return current.copy(
            ratePhotosUiState = current.ratePhotosUiState?.copy(
                photos = current.ratePhotosUiState.photos.minus(photoForDelete)
            )
        )
    }

    /**
     * When the comment state is null the new text is not stored and the result equals current.
     */
    fun updateViewWithRateUserComment(
        current: BookingRentalUiState,
        comment: String
    ) = current.copy(
        rateUserCommentUiState = current.rateUserCommentUiState?.copy(
            userText = comment
        )
    )

}
