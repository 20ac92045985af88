/*
 * Drives region selection: loadRegions fetches the region list on the IO dispatcher and publishes
 * it with the current region id as an event that opens a selector dialog, while changeRegion
 * applies a chosen region and then raises a reload event. Both show a progress dialog first and
 * clear it on every exit path, and record failures with addNewRequestError under a fixed key. The
 * UI calls the two clear methods after handling each event. The stored region is exposed as a flow
 * taken straight from the use case.
 */
package io.dalnorio.rightcar.presentation.viewmodels.regions

import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.domain.models.common.region.RegionInfoDomain
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

class RegionsViewModel(private val useCase: RegionsUseCase) :
    BaseViewModel() {

    val regionFromPrefsFlow: Flow<RegionFromPrefs> = useCase.getRegionFromPrefsFlow()

    /* -- Events -- */
    private val _openRegionsSelectorDialogIntent =
        SingleLiveEvent<Pair<List<RegionInfoDomain>, String>>()
    val openRegionsSelectorDialogIntent: SingleLiveEvent<Pair<List<RegionInfoDomain>, String>>
        get() = _openRegionsSelectorDialogIntent

    private val _reloadObjectsAfterChangeRegionEvent = SingleLiveEvent<Boolean>()
    val reloadObjectsAfterChangeRegionEvent: SingleLiveEvent<Boolean>
        get() = _reloadObjectsAfterChangeRegionEvent

    init {
        Timber.e("RegionsChangingViewModel init")
        networkErrorResultsManager.updateRequestCallbacks(mapOf())
    }

    fun loadRegions() {
        launchAtViewModelScope {
            showProgressDialog()

            launch {
                // Awaiting the async immediately keeps the steps sequential while the use-case
                // call runs on the IO dispatcher.
                val response1 = async(Dispatchers.IO) {
                    useCase.loadRegions()
                }.await()

                // Each early return clears the progress dialog itself, or it would stay on screen.
                if (!response1.isSuccess) {
                    addNewRequestError(response1.failure, "load_regions")
                    clearProgressDialog()
                    return@launch
                }

                val response2 = response1.data

                // Missing data records no error; the dialog simply isn't opened.
                if (response2 == null) {
                    clearProgressDialog()
                    return@launch
                }

                val currentRegionId = useCase.getCurrentRegionId()
                // For example, a list of regions and a current id of "7" become the pair (regions,
                // "7"), letting the dialog mark the selected region.
                val pair = Pair(response2, currentRegionId)

                _openRegionsSelectorDialogIntent.postValueIfDiff(pair)

                clearProgressDialog()
            }
        }
    }

    fun changeRegion(region: RegionInfoDomain) {
        launchAtViewModelScope {
            showProgressDialog()

            launch {
                val response1 = async(Dispatchers.IO) {
                    useCase.changeRegion(region)
                }.await()

                if (!response1.isSuccess) {
                    addNewRequestError(response1.failure, "change_region")
                } else {
                    // Posts true only when the event doesn't already hold true.
                    if (_reloadObjectsAfterChangeRegionEvent.value != true)
                        reloadObjectsAfterChangeRegionEvent.postValue(true)
                }

                clearProgressDialog()
            }
        }
    }

    fun clearRegionsSelectorDialogIntent() {
        _openRegionsSelectorDialogIntent.call()
    }

    fun clearReloadObjectsAfterChangeRegionEvent() {
        _reloadObjectsAfterChangeRegionEvent.call()
    }
}
