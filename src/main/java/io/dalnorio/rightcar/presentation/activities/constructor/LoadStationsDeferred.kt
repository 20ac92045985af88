/*
 * Passes the use case's stations result straight back on the caller's coroutine context, without
 * launching any coroutine of its own.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.stations.StationsData
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.loadStationsDeferred(viewModel: ConstructorRentalFlowViewModel): NetworkResultNew<StationsData> {
    return viewModel.useCase.loadStations()
}
