/*
 * Creates BoShHistoryViewModel for the base factory, passing on the two repositories it receives
 * through injection.
 */
package io.dalnorio.rightcar.presentation.activities.history.bosh_history

import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class BoShHistoryViewModelFactory @Inject constructor(
    private val repository: Repository,
    private val rentalFlowsRepository: RentalFlowsRepository
) : BaseViewModelFactory<BoShHistoryViewModel>() {
    /**
     * Builds a new view model from the stored repositories each time it is called.
     */
    override fun getViewModel() =
        BoShHistoryViewModel(repository, rentalFlowsRepository)
}
