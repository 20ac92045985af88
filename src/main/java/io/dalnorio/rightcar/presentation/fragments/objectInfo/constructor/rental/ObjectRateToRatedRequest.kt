/*
 * Builds the rated request from the rental screen state: current photos, active badge comments and
 * the user's text go with the object id to the use case.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message

internal suspend fun ConstructorRentalObjectInfoViewModel.objectRateToRatedRequest(objectId: String): NetworkResultNew<Message> {
    // One state snapshot is read, so all three parts come from the same moment; any missing part
    // is passed as null.
    val value = rentalScreenUiState.value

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
