/*
 * Loads free objects by delegating to the view model's use case and passes the network result
 * through unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeMarkersData

internal suspend fun ConstructorRentalFlowViewModel.loadFreeObjectsDeferred(): NetworkResultNew<ObjectsFreeMarkersData> =
    useCase.loadFreeObjects()
