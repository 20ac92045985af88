/*
 * Records whether more objects may be added, then refreshes the rental title list and
 * selected-object view only once the constructor setup has been fetched.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalsFullInfoDomain

fun ConstructorRentalObjectInfoViewModel.updateObjectsDeferred(
    isCanAddMoreObjects: Boolean,
    rentalsInfo: SharingRentalsFullInfoDomain
) {
    stateManager.setIsCanAddMoreObjects(isCanAddMoreObjects)
    // Состояние аренд обновляется в колбэке getConstructorSetup
    getConstructorSetup {
        // The rentals are captured at call time and applied inside the callback.
        stateManager.updateMultiRentTitleList(rentalsInfo.rentals)
        stateManager.updateSelectedObjectView(rentalsInfo.rentals)
    }
}
