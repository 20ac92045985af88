/*
 * Reads the courier-service flag and the available rental flows from the repository inside the
 * view model scope, then hands the flag and the first flow to the caller's callback.
 */
package io.dalnorio.rightcar.presentation.activities.routing

import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

class PushRouterViewModel(
    private val rentalFlowsRepository: RentalFlowsRepository
) : BaseViewModel() {

    fun getInfoAboutRentalFlow(onInfoReady: ((Pair<Boolean, ObjectRentFlowType>) -> Unit)) {
        launchAtViewModelScope {

            val isCourierServiceEnabled = rentalFlowsRepository.isCourierServiceEnabled()
            val avalibleFlows = rentalFlowsRepository.getAvailableFlows()
            // first() throws NoSuchElementException on an empty list, and then onInfoReady is
            // never called.
            val flowType = avalibleFlows.first()

            onInfoReady(Pair(isCourierServiceEnabled, flowType))
        }
    }

}
