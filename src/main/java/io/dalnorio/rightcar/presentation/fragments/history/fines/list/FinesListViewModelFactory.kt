/*
 * Builds FinesListViewModel through BaseViewModelFactory's getViewModel, passing on the
 * RestGateway injected into its constructor; each call creates a new view model.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.list

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class FinesListViewModelFactory@Inject constructor(
    private val gateway: RestGateway
): BaseViewModelFactory<FinesListViewModel>() {

    override fun getViewModel(): FinesListViewModel =
        FinesListViewModel(
            gateway = gateway
        )
}
