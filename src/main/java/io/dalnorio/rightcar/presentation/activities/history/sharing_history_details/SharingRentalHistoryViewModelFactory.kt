/*
 * Creates a SharingRentalHistoryViewModel bound to the injected Repository. Each getViewModel call
 * builds a fresh instance that shares the same repository.
 */
package io.dalnorio.rightcar.presentation.activities.history.sharing_history_details

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class SharingRentalHistoryViewModelFactory @Inject
constructor(val repository: Repository):
    BaseViewModelFactory<SharingRentalHistoryViewModel>() {

    override fun getViewModel(): SharingRentalHistoryViewModel {
        return SharingRentalHistoryViewModel(repository)
    }
}
