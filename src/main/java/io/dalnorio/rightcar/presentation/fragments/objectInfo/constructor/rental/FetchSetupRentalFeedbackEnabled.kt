/*
 * Asks the view model's use case whether rental feedback setup is enabled.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

internal suspend fun ConstructorRentalObjectInfoViewModel.fetchSetupRentalFeedbackEnabled(): Boolean {
    return useCase.getSetupRentalFeedbackEnabled()
}
