/*
 * Builds RentalsListViewModel for the base factory, handing on the RestGateway injected into this
 * factory's constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.list

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class RentalsListViewModelFactory @Inject constructor(
    private val gateway: RestGateway
) : BaseViewModelFactory<RentalsListViewModel>() {
    override fun getViewModel() = RentalsListViewModel(gateway)
}
