/*
 * Loads the stations for one object id through the use case, forwarding the id and returning the
 * result unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.stations.StationsData

internal suspend fun ConstructorRentalFlowViewModel.loadObjectStationsDeferred(
    objectId: String
): NetworkResultNew<StationsData> =
    useCase.loadStationsByObjectId(objectId)
