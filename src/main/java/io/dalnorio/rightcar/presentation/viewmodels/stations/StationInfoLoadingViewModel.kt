/*
 * Loads a station's objects and then its photos on the IO dispatcher, combines them into one
 * StationInnerCommonData and posts it as a single-shot event for opening the station's full-info
 * sheet. setupSelectedObjectId must run first, because both loads return early while the station
 * or flow type is null. tempStationInfoData holds the partial result from the objects request
 * until the photos request completes. A failed request reports its error under a key that matches
 * a retry callback registered in init.
 */
package io.dalnorio.rightcar.presentation.viewmodels.stations

import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepository
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class StationInfoLoadingViewModel(
    private val additionalInfoLoadingRepository: AdditionalInfoLoadingRepository
) : BaseViewModel() {

    private var currentObjectRentFlowType: ObjectRentFlowType? = null
    private var selectedStationItem: StationItem? = null
    private var tempStationInfoData: StationInnerCommonData? = null

    init {
        // These keys are the same strings passed to addNewRequestError below, so each failure is
        // tied to the loader that produced it.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "station_objects" to { loadStationObjectsData() },
                "station_photos" to { loadStationPhotosData() }
            )
        )
    }

    //    Open Station info fragment
    private val _openStationFullInfoBottomFragment = SingleLiveEvent<StationInnerCommonData>()
    val openStationFullInfoBottomFragment: SingleLiveEvent<StationInnerCommonData> = _openStationFullInfoBottomFragment

    /**
     * Only stores the inputs; no request starts until loadStationObjectsData is called.
     */
    fun setupSelectedObjectId(
        stationItem: StationItem?,
        objectRentFlowType: ObjectRentFlowType
    ) {
        selectedStationItem = stationItem
        currentObjectRentFlowType = objectRentFlowType
    }

    fun loadStationObjectsData() {
        val currentObjectRentFlowType = currentObjectRentFlowType ?: return
        val stationItem = selectedStationItem ?: return
        launchAtViewModelScope {
            showProgressDialog()
            val stationObjectsResult = async(Dispatchers.IO) {
                additionalInfoLoadingRepository.getStationObjects(
                    objectRentFlowType = currentObjectRentFlowType,
                    stationId = stationItem.getId()
                )
            }

            // The result is awaited only after this fixed 2000 ms wait, so the progress dialog
            // stays up for at least two seconds even when the request finishes sooner.
            delay(2000)
            val stationObjectsData = stationObjectsResult.await()

            stationObjectsData.onSuccess {
                // The photo step runs only while no station data has been posted yet; otherwise
                // the objects result is dropped and the dialog is cleared.
                if (_openStationFullInfoBottomFragment.value == null) {
                    tempStationInfoData = StationInnerCommonData(
                        stationItem,
                        it,
                        null
                    )
                    loadStationPhotosData()
                } else {
                    clearProgressDialog()
                }
            }.onFailure {
                clearProgressDialog()
                addNewRequestError(it, "station_objects")
            }
        }
    }

    /**
     * Runs on a separate coroutine, and its dialog is shown before the caller's dialog is cleared,
     * so the progress display continues through both requests.
     */
    private fun loadStationPhotosData() {
        val stationItem = selectedStationItem ?: return
        launchAtViewModelScope {
            showProgressDialog()
            val stationPhotosResult = async(Dispatchers.IO) {
                additionalInfoLoadingRepository.getStationPhotos(
                    stationId = stationItem.getId()
                )
            }

            val stationPhotosData = stationPhotosResult.await()

            stationPhotosData.onSuccess {
                // Null photos become an empty list. Nothing is updated if the objects step has not
                // filled tempStationInfoData.
                tempStationInfoData?.updateStationPhotos(it.orEmpty())
                if (_openStationFullInfoBottomFragment.value != tempStationInfoData) {
                    // Clearing the temporary data after posting keeps a completed result from
                    // being posted again by a later call.
                    _openStationFullInfoBottomFragment.postValue(tempStationInfoData)
                    tempStationInfoData = null
                }
                clearProgressDialog()
            }.onFailure {
                clearProgressDialog()
                addNewRequestError(it, "station_photos")
            }
        }
    }

    fun clearOpenStationFullInfoBottomFragmentEvent() {
        _openStationFullInfoBottomFragment.call()
    }
}
