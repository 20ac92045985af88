/*
 * Reads the locally stored rental rate setup through the view model's use case; the result may be
 * null.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate

internal suspend fun ConstructorRentalObjectInfoViewModel.fetchLocalSetupRentalRate(): SetupRentalRate? {
    return useCase.getLocalSetupRentalRate()
}
