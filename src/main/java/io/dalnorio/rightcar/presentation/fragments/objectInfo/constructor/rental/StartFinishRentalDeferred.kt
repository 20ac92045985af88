/*
 * Returns the API's rent-stop validation result for an object unchanged, on the caller's context,
 * leaving success and failure handling to the caller.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message

internal suspend fun ConstructorRentalObjectInfoViewModel.startFinishRentalDeferred(objectId: String): NetworkResultNew<Message> {
    return apiUseCase.rentStopValidate(objectId)
}
