/*
 * Holds one rental summary for observers and lets the screen post a new summary or clear the
 * event; an equality check skips posting a summary equal to the current one.
 */
package io.dalnorio.rightcar.presentation.viewmodels.rental

import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

class RentSummaryViewModel : BaseViewModel() {

    private val _rentSummaryData = SingleLiveEvent<RentSummaryView>()
    val rentSummaryData: SingleLiveEvent<RentSummaryView>
        get() = _rentSummaryData

    fun setRentSummary(rentSummary: RentSummaryView?) {
        // Compared with equals, so a summary equal to the held one is not posted again.
        if (_rentSummaryData.value != rentSummary) {
            _rentSummaryData.postValue(rentSummary)
        }
    }

    fun clearRentSummaryData() {
        _rentSummaryData.call()
    }
}
