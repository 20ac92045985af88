/*
 * Builds a BonusesListViewModel from the injected RestGateway.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bonuses.list

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class BonusesListViewModelFactory @Inject constructor(
    private val gateway: RestGateway
) :
    BaseViewModelFactory<BonusesListViewModel>() {

    /**
     * Each call returns a new view model sharing that gateway.
     */
    override fun getViewModel() =
        BonusesListViewModel(gateway)
}
