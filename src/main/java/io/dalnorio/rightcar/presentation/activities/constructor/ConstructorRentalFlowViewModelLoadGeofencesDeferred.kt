/*
 * Loads the common geofences through the view model's use case and returns the network result as
 * is.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.geofence.Geofence

internal suspend fun ConstructorRentalFlowViewModel.loadGeofencesDeferred(): NetworkResultNew<Geofence> =
    useCase.loadCommonGeofences()
