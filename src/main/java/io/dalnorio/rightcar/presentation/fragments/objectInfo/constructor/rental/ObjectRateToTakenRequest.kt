package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenUiState

internal suspend fun ConstructorRentalObjectInfoViewModel.objectRateToTakenRequest(objectId: String): NetworkResultNew<Message> {
    // The cast throws if the current state is not a ConstructorRentalObjectInfoScreenUiState, and
    // absent rate parts are sent as null.
    val value = rentalScreenUiState.value
        .let { it as ConstructorRentalObjectInfoScreenUiState }

    val ratePhotosUiState = value.ratePhotosUiState?.getImagesForSend()

    val rateBadgesUiState = value.rateBadgesUiState?.activeCommentsForSend

    val rateUserCommentUiState = value.rateUserCommentUiState?.userText

    return apiUseCase.objectRateToTaken(
        objectId,
        ratePhotosUiState,
        rateBadgesUiState,
        rateUserCommentUiState
    )
}
