/*
 * Creates a new RentSummaryViewModel on each getViewModel call; its injectable constructor lets
 * dependency injection supply the factory.
 */
package io.dalnorio.rightcar.presentation.viewmodels.rental

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class RentSummaryViewModelFactory @Inject constructor() :
    BaseViewModelFactory<RentSummaryViewModel>() {
    override fun getViewModel(): RentSummaryViewModel {
        return RentSummaryViewModel()
    }
}
