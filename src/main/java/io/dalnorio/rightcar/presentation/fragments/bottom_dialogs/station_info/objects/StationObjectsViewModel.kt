/*
 * Holds the UI state for a station's objects sheet, built once at construction from the injected
 * StationInnerCommonData. The init block copies station fields into a StateFlow that the screen
 * collects. handleOpenStationInfo builds station description data from the same source and pushes
 * it through a SingleLiveEvent so the screen can open a details dialog.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects

import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.Comparators
import io.dalnorio.rightcar.utils.map.MarkersMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class StationObjectsViewModel(private val stationInnerCommonData: StationInnerCommonData) : BaseViewModel() {

    data class ScreenUiState(
        val stationItem: StationItem? = null,
        val freeObjectsFilteredCount: Int? = null,
        val isFilterApplied: Boolean = false,
        val freeSlotsCount: Int? = null,
        val stationObjectsList: List<ObjectInfoMiniDomain>? = null
    )

    private val _screenUiState = MutableStateFlow(ScreenUiState())
    val screenUiState: StateFlow<ScreenUiState> get() = _screenUiState

    private val _stationInfoDialogShow = SingleLiveEvent<FullDescriptionDataSealed.StationFullDescriptionData>()
    val stationInfoDialogShow: SingleLiveEvent<FullDescriptionDataSealed.StationFullDescriptionData> get() = _stationInfoDialogShow

    /**
     * screenUiState is filled only here, so later changes inside stationInnerCommonData are not
     * picked up by this instance.
     */
    init {
        initShowedData(stationInnerCommonData)
    }

    private fun initShowedData(stationInnerCommonData: StationInnerCommonData) {
        // Inside with, the unqualified calls such as getFreeSlots, getLatitude and getLongitude go
        // to the StationItem, not to the view model.
        with(stationInnerCommonData.getStationItem()) {
            _screenUiState.update {
                it.copy(
                    stationItem = this,
                    freeObjectsFilteredCount = getFilteredObjectsCount(),
                    isFilterApplied = isFilterApplied(),
                    freeSlotsCount = getFreeSlots(),
                    stationObjectsList = if (getFreeSlots() != null) {
                        emptyList()
                    } else {
                        stationInnerCommonData.getStationObjectsData()?.items?.mapNotNull { item ->
                            MarkersMapper.getStationObjectInfoAsObjectInfoMiniDomain(
                                item.copy(
                                    lat = getLatitude(),
                                    lon = getLongitude()
                                )
                            )
                        }?.sortedWith(Comparators.objectInfoEnergyComparator)
                    }
                )
            }
        }
    }

    fun clearStationInfoDialogShowEvent() {
        _stationInfoDialogShow.call()
    }

    fun handleOpenStationInfo() {
        // Null media entries are dropped, and a null media list becomes empty.
        val newData = FullDescriptionDataSealed.generateStationFullDescriptionData(
            stationInnerCommonData.getStationItem(),
            stationInnerCommonData.getStationMedia()?.filterNotNull() ?: emptyList()
        )
        // Data is posted only when it has a title and content and differs from what the event
        // already holds, so repeated taps with unchanged data do not post again.
        if (newData.areTitleAndContentNotBlank() && _stationInfoDialogShow.value != newData)
            _stationInfoDialogShow.postValue(newData)
    }
}
