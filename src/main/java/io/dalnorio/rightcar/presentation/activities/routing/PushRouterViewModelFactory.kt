/*
 * Creates a new PushRouterViewModel around the injected RentalFlowsRepository on each getViewModel
 * call; PushRouterActivity hands this factory to ViewModelProvider.
 */
package io.dalnorio.rightcar.presentation.activities.routing

import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class PushRouterViewModelFactory @Inject constructor(
    private val rentalFlowsRepository: RentalFlowsRepository
) : BaseViewModelFactory<PushRouterViewModel>() {

    override fun getViewModel(): PushRouterViewModel {
        return PushRouterViewModel(rentalFlowsRepository)
    }

}
