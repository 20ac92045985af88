/*
 * Builds the taken-rating request from the rental screen state: photos, active badge comments and
 * user text come from one snapshot and go with the object id to the use case.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message

internal suspend fun ConstructorRentalObjectInfoViewModel.objectRateToTakenRequest(objectId: String): NetworkResultNew<Message> {
    // Absent rate parts are sent as null.
    val value = rentalScreenUiState.value

    val ratePhotosUiState = value.ratePhotosUiState?.getImagesForSend()

    val rateBadgesUiState = value.rateBadgesUiState?.activeCommentsForSend

    val rateUserCommentUiState = value.rateUserCommentUiState?.userText

    // The arguments go in the same order as in the rated request: id, photos, badges, then text.
    return apiUseCase.objectRateToTaken(
        objectId,
        ratePhotosUiState,
        rateBadgesUiState,
        rateUserCommentUiState
    )
}
