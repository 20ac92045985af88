/*
 * Holds the main booking screen's state. The nullable booking list lets null differ from an empty
 * list, while gallery media defaults to empty.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.domain.models.media.MediaContent

data class BookingMainUiState(
    val bookingList: List<BookingItemInfoMiniDomain>? = null,
    val galleryMediaContent: List<MediaContent> = listOf(),
)
