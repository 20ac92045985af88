/*
 * Sends a request to pay the rental debtor for the given object and returns the network result
 * unchanged.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message

internal suspend fun ConstructorRentalObjectInfoViewModel.payRentalDebtorRequest(objectId: String): NetworkResultNew<Message> =
    apiUseCase.payRentalDebtor(objectId)
