package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenUiState

internal suspend fun ConstructorRentalObjectInfoViewModel.objectRateToRatedRequest(objectId: String): NetworkResultNew<Message> {
    // The cast throws if the current state is not a ConstructorRentalObjectInfoScreenUiState, so
    // call this only while the rental screen state is shown.
    val value = rentalScreenUiState.value
        .let { it as ConstructorRentalObjectInfoScreenUiState }

    // Each rate part may be null when that section has no state, and null is passed on to the API
    // as is.
    val ratePhotosUiState = value.ratePhotosUiState?.getImagesForSend()

    val rateBadgesUiState = value.rateBadgesUiState?.activeCommentsForSend

    val rateUserCommentUiState = value.rateUserCommentUiState?.userText

    return apiUseCase.objectRateToRated(
        objectId,
        ratePhotosUiState,
        rateBadgesUiState,
        rateUserCommentUiState
    )
}
