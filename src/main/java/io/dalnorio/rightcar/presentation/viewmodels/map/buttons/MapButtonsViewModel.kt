/*
 * Drives the map's buttons and region switching. It exposes the button preference flows from the
 * settings use case, and runs region loading and region changes through the regions use case on
 * the IO dispatcher. Results reach the view only through one-shot SingleLiveEvent fields. Each
 * request shows the progress dialog first and clears it once the response has been handled. The
 * view calls the matching clear method after it consumes an event.
 */
package io.dalnorio.rightcar.presentation.viewmodels.map.buttons

import io.dalnorio.rightcar.data.repositories.local.prefs.BackToMyRentalsFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.FilterFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.GeoPointToggleFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.QrScannerFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.SearchNearFromPrefs
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.common.region.RegionInfoDomain
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase
import io.dalnorio.rightcar.presentation.viewmodels.regions.RegionsUseCase
import io.dalnorio.rightcar.utils.analytics.events.rental.map.ConstructorRentalMapAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

class MapButtonsViewModel(
    private val useCase: MapButtonsSettingsUseCase,
    private val regionsUseCase: RegionsUseCase
) : BaseViewModel() {

    init {
        Timber.e("MapButtonsViewModel init")
    }

    /**
     * These six flows are handed over from MapButtonsSettingsUseCase unchanged, so collectors
     * subscribe straight to the use case's streams.
     */
    val constructorRegionFromPrefsFlow: Flow<RegionFromPrefs> =
        useCase.constructorRegionFromPrefsFlow
    val constructorGeoPointToggleFromPrefsFlow: Flow<GeoPointToggleFromPrefs> =
        useCase.constructorGeoPointToggleFromPrefsFlow
    val constructorSearchNearFromPrefsFlow: Flow<SearchNearFromPrefs> =
        useCase.constructorSearchNearFromPrefsFlow
    val constructorQrScannerFromPrefsFlow: Flow<QrScannerFromPrefs> =
        useCase.constructorQrScannerFromPrefsFlow
    val constructorBackToMyRentalsFromPrefsFlow: Flow<BackToMyRentalsFromPrefs> =
        useCase.constructorBackToMyRentalsFromPrefsFlow
    val constructorFilterFromPrefsFlow: Flow<FilterFromPrefs> =
        useCase.constructorFilterFromPrefsFlow

    /**
     * Holds the failed region-list response. A new failure is posted only when it differs (by
     * equals) from the value already held, so a repeated identical error is not delivered again
     * until cleared.
     */
    private val _regionListResponseErrorRequestSingleData =
        SingleLiveEvent<NetworkResultNew<List<RegionInfoDomain>?>>()
    val regionsErrorRequestSingleData:
            SingleLiveEvent<NetworkResultNew<List<RegionInfoDomain>?>>
        get() = _regionListResponseErrorRequestSingleData

    private val _changeRegionErrorRequestSingleData =
        SingleLiveEvent<NetworkResultNew<Message>>()
    val changeRegionErrorRequestSingleData: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _changeRegionErrorRequestSingleData

    private val _openRegionsSelectorDialogIntent =
        SingleLiveEvent<Pair<List<RegionInfoDomain>, String>>()
    val openRegionsSelectorDialogIntent: SingleLiveEvent<Pair<List<RegionInfoDomain>, String>>
        get() = _openRegionsSelectorDialogIntent

    private val _reloadObjectsAfterChangeRegionEvent = SingleLiveEvent<Boolean>()
    val reloadObjectsAfterChangeRegionEvent: SingleLiveEvent<Boolean>
        get() = _reloadObjectsAfterChangeRegionEvent

    /**
     * The new parking-zone state is passed to the use case in the view model scope; nothing is
     * posted back to the view.
     */
    fun updateParkingZonesState(isActivated: Boolean) {
        launchAtViewModelScope {
            useCase.updateParkingZonesState(isActivated)
        }
    }

    fun loadRegions() {
        // The analytics event is sent before the request, so it is recorded even when loading
        // fails.
        startSendingAnalyticsCustomEvent(ConstructorRentalMapAnalyticsEvent.generateRegionClickEvent())

        launchAtViewModelScope {

            showProgressDialog()

            launch {
                // The coroutine awaits straight away, so the code below runs only after the IO
                // call returns.
                val response = async(Dispatchers.IO) {
                    regionsUseCase.loadRegions()
                }.await()

                if (!response.isSuccess) {
                    if (_regionListResponseErrorRequestSingleData.value != response) {
                        _regionListResponseErrorRequestSingleData.postValue(response)
                    }
                } else response.data?.let { list ->
                    // Pair the loaded regions with the current region id for the selector dialog
                    launchAtViewModelScope {
                        // The current region id is read in a separately launched IO coroutine, so
                        // clearProgressDialog below can run before the dialog intent is posted. A
                        // successful response with null data posts nothing at all.
                        launch(Dispatchers.IO) {
                            val currentRegionId = regionsUseCase.getCurrentRegionId()
                            _openRegionsSelectorDialogIntent.postValueIfDiff(Pair(list, currentRegionId))
                        }
                    }
                }
                // Reached on both the error and success branches once the awaited response is
                // handled.
                clearProgressDialog()
            }
        }
    }

    fun changeRegion(region: RegionInfoDomain) {
        launchAtViewModelScope {

            showProgressDialog()

            // The analytics event carries the chosen region's title and is sent after the progress
            // dialog appears but before the change request.
            val event = ConstructorRentalMapAnalyticsEvent.generateChangeRegionClickEvent(region.title)
            startSendingAnalyticsCustomEvent(event)

            launch {
                val response = async(Dispatchers.IO) {
                    regionsUseCase.changeRegion(region)
                }.await()

                if (!response.isSuccess) {
                    if (_changeRegionErrorRequestSingleData.value != response) {
                        _changeRegionErrorRequestSingleData.postValue(response)
                    }
                } else {
                    // While the reload flag still holds true, later successful changes post
                    // nothing. The view must call clearReloadObjectsAfterChangeRegionEvent between
                    // changes.
                    if (_reloadObjectsAfterChangeRegionEvent.value != true) {
                        reloadObjectsAfterChangeRegionEvent.postValue(true)
                    }
                }
                clearProgressDialog()
            }
        }
    }

    /**
     * Like the other three clear methods, this invokes call() on its event once the view has
     * handled it. That resets the stored value that the inequality checks compare against.
     */
    fun clearRegionsErrorRequestSingleData() {
        _regionListResponseErrorRequestSingleData.call()
    }

    fun clearChangeRegionErrorRequestSingleData() {
        _changeRegionErrorRequestSingleData.call()
    }

    fun clearRegionsSelectorDialogIntent() {
        _openRegionsSelectorDialogIntent.call()
    }

    fun clearReloadObjectsAfterChangeRegionEvent() {
        _reloadObjectsAfterChangeRegionEvent.call()
    }
}
