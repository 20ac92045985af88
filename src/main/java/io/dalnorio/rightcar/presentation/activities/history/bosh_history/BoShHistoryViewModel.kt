/*
 * Builds the history tab list from the available rental flows and switches the visible history
 * when a tab is clicked. At init, initScreensState loads the flows asynchronously and keeps the
 * tab list in rentalFlowTypes. It then posts that list to loadTypesData and raises one of the two
 * show events for the selected tab. Clicks rebuild the list through the same post-and-updateUi
 * path, so rentalFlowTypes and the posted list always match.
 */
package io.dalnorio.rightcar.presentation.activities.history.bosh_history

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryTabs.BOOKING
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryTabs.SHARING
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.rental.flows.Booking
import io.dalnorio.rightcar.utils.rental.flows.Constructor

class BoShHistoryViewModel(
    val repository: Repository,
    val rentalFlowsRepository: RentalFlowsRepository
) :
    BaseViewModel() {

    /**
     * Stays empty until the flows load, and at most one entry is selected after that.
     */
    private var rentalFlowTypes: List<BoShHistoryLoadType> = listOf()

    private val _loadTypesData = MutableLiveData<List<BoShHistoryLoadType>>()
    val loadTypesData: MutableLiveData<List<BoShHistoryLoadType>>
        get() = _loadTypesData

    private val _showSharingHistory = SingleLiveEvent<Boolean>()
    val showSharingHistory: SingleLiveEvent<Boolean>
        get() = _showSharingHistory

    private val _showBookingHistory = SingleLiveEvent<Boolean>()
    val showBookingHistory: SingleLiveEvent<Boolean>
        get() = _showBookingHistory

    init {
        initScreensState()
    }

    /**
     * Expects the flows to have loaded already, because first { it.isSelected } throws on an empty
     * list. Clicking the tab that is already selected does nothing.
     */
    fun onLoadTypeAdapterClick(loadTypeClicked: BoShHistoryLoadType) {
        val clickedType: BoShHistoryTabs = loadTypeClicked.type
        val selectedType: BoShHistoryTabs = rentalFlowTypes.first { it.isSelected }.type

        if (clickedType != selectedType) {

            val updatedList = mutableListOf<BoShHistoryLoadType>()

            // For example, [SHARING(true), BOOKING(false)] with BOOKING clicked becomes
            // [SHARING(false), BOOKING(true)], and updateUi then shows booking history.
            rentalFlowTypes.forEach {
                updatedList.add(it.copy(isSelected = clickedType == it.type))
            }

            _loadTypesData.postValue(updatedList)
            rentalFlowTypes = updatedList
            updateUi(updatedList)
        }
    }

    /**
     * Triggers the booking event with no value.
     */
    fun clearShowBookingHistory() {
        _showBookingHistory.call()
    }

    fun clearShowSharingHistory() {
        _showSharingHistory.call()
    }

    /**
     * getAvailableFlows must return at least one flow, because first() throws on an empty list.
     */
    private fun initScreensState() {
        launchAtViewModelScope {
            val flowsList = rentalFlowsRepository.getAvailableFlows()
            val isBookingFirstFlow = flowsList.first() is Booking
            val hasBookingFlow = flowsList.any { it is Booking }
            val hasConstructorFlow = flowsList.any { it is Constructor }

            // For flows [Constructor, Booking], isBookingFirstFlow is false, so SHARING is
            // selected. With no Constructor flow, only BOOKING appears, even if there is no
            // Booking flow.
            val list: List<BoShHistoryLoadType> = when {
                hasConstructorFlow && hasBookingFlow -> {
                    listOf(
                        BoShHistoryLoadType(SHARING, !isBookingFirstFlow),
                        BoShHistoryLoadType(BOOKING, isBookingFirstFlow)
                    )
                }
                hasConstructorFlow -> {
                    listOf(BoShHistoryLoadType(SHARING, true))
                }
                else -> {
                    listOf(BoShHistoryLoadType(BOOKING, true))
                }
            }
            rentalFlowTypes = list
            _loadTypesData.postValue(list)
            updateUi(list)
        }
    }

    /**
     * An event is posted only when its current value is not already true, so choosing the same tab
     * again does not post again.
     */
    private fun updateUi(updatedList: List<BoShHistoryLoadType>) {
        val selectedType: BoShHistoryTabs = updatedList.first { it.isSelected }.type
        if (selectedType == BOOKING) {
            if (_showBookingHistory.value != true) _showBookingHistory.postValue(true)
        } else {
            if (_showSharingHistory.value != true) _showSharingHistory.postValue(true)
        }
    }
}
