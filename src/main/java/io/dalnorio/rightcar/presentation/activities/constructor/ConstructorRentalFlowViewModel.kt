/*
 * Drives the map-based rental screen by passing its work to ConstructorRentalFlowObjectsManager,
 * which owns the rent state and the map data and calls back into this view model to load data, run
 * timers and open dialogs. Data flows from the use case's network calls into the manager's
 * handlers and reaches the UI through LiveData fields that are the manager's own objects,
 * re-exposed here. One-shot screen actions live in a StateFlow of intents, and each intent is set
 * by one method and cleared by a matching clear method once the UI has acted on it. Two
 * minute-based ticker channels refresh the personal objects and the active object's stations until
 * they are stopped or replaced.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import io.dalnorio.rightcar.constants.ConstructorConstants
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.RentalObjectsForMap
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.multi_rent.MultiRentTitleItem
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalsFullInfoDomain
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.ui_states.MainRentScreenIntentsUiState
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalFlowEventsSealed
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.utils.managers.constructor.ConstructorRentalFlowObjectsManager
import io.dalnorio.rightcar.utils.rental.RentalFlowState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ConstructorRentalFlowViewModel(
    internal val useCase: ConstructorRentalFlowUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModel() {
    /**
     * Cached result of the first successful company filter request; openFilterBottom reuses it so
     * the request is not repeated.
     */
    private var companiesResponse: CompaniesResponse? = null

    /**
     * Non-null only while the personal-objects ticker is running; stopTimerForUpdates cancels it
     * and sets it back to null.
     */
    private var tickerChannelForObjectsRequest: ReceiveChannel<Unit>? = null
    /**
     * Same lifecycle as the field above, for the active object's station refresh;
     * stopTimerForObjectStationsUpdates resets it.
     */
    private var tickerChannelForObjectStationsRequest: ReceiveChannel<Unit>? = null

    /**
     * Read once when the view model is built, so a later change to
     * ConstructorConstants.currentRentalFlow does not reach this instance or its manager.
     */
    private val currentRentFlowType = ConstructorConstants.currentRentalFlow

    val profileNameLiveData = MutableLiveData<String>()

    /**
     * One-shot flag: when true, the next startTimerForUpdates call does nothing and resets it, so
     * exactly one refresh is skipped.
     */
    private val isSkipOnResumeUpdateStateNextTime = AtomicBoolean(false)

    /**
     * The manager calls these lambdas to ask this view model for network loads, ticker starts and
     * stops, active-object id changes and dialog intents, so the manager never calls the use case
     * or touches the timers itself.
     */
    internal val rentalObjectsManager = ConstructorRentalFlowObjectsManager(
        objectRentFlowType = currentRentFlowType,
        updateButtonsAfterChangeRentFlowStateCallback = { newRentFlowState ->
            updateButtonsAfterChangeRentFlowState(newRentFlowState)
        },
        onLoadGeofencesCallback = { loadGeofences() },
        onLoadFreeObjectsCallback = { loadFreeObjects() },
        onLoadStationsCallback = { loadStations() },
        onClearActiveRentalObjectId = { viewModelScope.clearActiveRentalObjectId(this) },
        onUpdateActiveRentalObjectId = { objectId -> viewModelScope.setActiveRentalObjectId(this, objectId) },
        onStartTimerForPersonalObjectsCallback = { delay ->
            startTimerForPersonalObjectsUpdate(
                delay
            )
        },
        onStartTimerForObjectStationsCallback = { delay ->
            startTimerForObjectStationsUpdate(
                delay
            )
        },
        onStopTimerForObjectStationsCallback = { stopTimerForObjectStationsUpdates() },
        onShowStationInfoBottomDialogFragmentCallback = { stationItem ->
            showStationInfoBottomDialogFragment(stationItem)
        },
        onShowClusterItemsBottomDialogFragmentCallback = { cluster ->
            showClusterItemsBottomDialogFragment(cluster)
        }
    )

    /**
     * Registered with observeForever in initObservers, so it has no lifecycle owner and has to be
     * removed in onCleared.
     */
    private val observerProfile = Observer<ProfileDataEntity?> {
        // A null profile is ignored, and a null name becomes an empty string. The name is posted
        // only when it differs from the current value, so repeated profile emissions with the same
        // name don't notify observers again.
        it?.let {
            val name = it.name ?: ""
            if (profileNameLiveData.value != name) {
                profileNameLiveData.postValue(name)
            }
        }
    }

    // Current rent state
    val currentRentStateLiveData: MutableLiveData<RentalFlowState> =
        rentalObjectsManager.currentRentStateLiveData

    /**
     * Same instance as the manager's field, so whatever the manager posts reaches observers of
     * this view model directly; this holds for all the LiveData fields below.
     */
    val sharingRentalsFullInfoForShow: MutableLiveData<SharingRentalsFullInfoDomain> =
        rentalObjectsManager.sharingRentalsFullInfoForShow

    // Free objects
    val freeObjectsNewLiveData: MutableLiveData<List<FreeMarker>> =
        rentalObjectsManager.freeObjectsShowedLiveData

    // Common geofences
    val commonGeofencesLiveData: MutableLiveData<List<GeofenceItem>> =
        rentalObjectsManager.geofencesShowedLiveData

    /**
     * Holds pending screen intents; a set field means the UI should perform that action, and the
     * UI must call the matching clear method afterwards.
     */
    private val _mainRentScreenIntentsUiState = MutableStateFlow(MainRentScreenIntentsUiState())
    val mainRentScreenIntentsUiState: StateFlow<MainRentScreenIntentsUiState> = _mainRentScreenIntentsUiState

    // Common stations
    val stationsCommonListForMap: MutableLiveData<List<StationItem>> =
        rentalObjectsManager.stationsShowedLiveData

    // Object stations
    val stationsPersonalListForMap: MutableLiveData<List<StationItem>> =
        rentalObjectsManager.objectStationsShowedLiveData

    // Selected object info
    val selectedObjectInfo: MutableLiveData<SelectedObject> = rentalObjectsManager.selectedObjectInfo

    // Selected object info for map
    val selectedObjectInfoForMap: MutableLiveData<SelectedObjectForMap> =
        rentalObjectsManager.selectedObjectInfoForMap

    val rentalObjectsInfoForMap: MutableLiveData<RentalObjectsForMap> =
        rentalObjectsManager.rentalObjectsInfoForMap

    /**
     * Emits true when the map should centre on the user; see enableGoogleMapLocationWithCenterMap
     * for when it fires.
     */
    private val _updateUserLocationIntent = SingleLiveEvent<Boolean>()
    val updateUserLocationIntent: SingleLiveEvent<Boolean>
        get() = _updateUserLocationIntent

    // Errors/Success intents
    val rentalFlowEventsLiveData: SingleLiveEvent<ConstructorRentalFlowEventsSealed> =
        rentalObjectsManager.rentalFlowEventsLiveData

    /**
     * Order matters: retry callbacks are registered and the profile observer is attached before
     * the first rent state is pushed.
     */
    init {
        // Callbacks for the network error results manager
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "personal_objects" to {
                    startTimerForUpdates()
                },
                "free_objects" to {
                    startTimerForUpdates()
                }
            )
        )

        initObservers()

        // Goes through updateCurrentRentState, so an InitState whose isSetupReady is false is
        // replaced by a ready one inside a coroutine rather than applied at once.
        updateCurrentRentState(RentalFlowState.InitState())
    }

    /**
     * Called by the manager after every state change. FreeState shows the region, filter, QR and
     * search-near buttons, and shows back-to-my-rentals only if the state has personal objects;
     * every other state hides all five buttons.
     */
    private fun updateButtonsAfterChangeRentFlowState(newRentFlowState: RentalFlowState) {
        if (newRentFlowState is RentalFlowState.FreeState) {
            launchAtViewModelScope {
                useCase.updateMapButtonsVisibility(
                    isRegionBtnVisible = true,
                    isFilterButtonVisible = true,
                    isQrScannerBtnVisible = true,
                    isSearchNearBtnVisible = true,
                    isBackToMyRentalsBtnVisible = newRentFlowState.hasPersonalObjects
                )
            }
        } else {
            launchAtViewModelScope {
                useCase.updateMapButtonsVisibility(
                    isRegionBtnVisible = false,
                    isFilterButtonVisible = false,
                    isQrScannerBtnVisible = false,
                    isSearchNearBtnVisible = false,
                    isBackToMyRentalsBtnVisible = false
                )
            }
        }
    }

    fun clearScreenEvent() = rentalObjectsManager.clearScreenEvent()

    fun startTimerForUpdates() {
        // compareAndSet makes the skip apply once: a true flag is cleared and this call returns,
        // and the following call runs normally.
        if (isSkipOnResumeUpdateStateNextTime.compareAndSet(true, false)) return
        // reset timer for all states
        rentalObjectsManager.startTimerForUpdates()
    }

    fun setSkipOnResumeUpdateStateNextTime() {
        isSkipOnResumeUpdateStateNextTime.set(true)
    }

    /**
     * initialDelay is in minutes. For example, 2 becomes 120_000 ms before the first tick, and 0
     * ticks at once; after that it ticks every 60_000 ms.
     */
    private fun startTimerForPersonalObjectsUpdate(initialDelay: Long = 0) {
        // Any running ticker is cancelled and nulled first, so a new ticker replaces it and two
        // loops never load in parallel.
        stopTimerForUpdates()

        // ticks once a minute, the initial delay is given in minutes
        if (tickerChannelForObjectsRequest == null) tickerChannelForObjectsRequest =
            ticker(60_000L, TimeUnit.MINUTES.toMillis(initialDelay))

        launchAtViewModelScope {
            if (tickerChannelForObjectsRequest == null) return@launchAtViewModelScope

            // Each tick triggers one personal-objects load. The loop ends when stopTimerForUpdates
            // cancels the channel, which also ends this coroutine.
            for (event in tickerChannelForObjectsRequest ?: return@launchAtViewModelScope) {
                Timber.e("tickerChannel $tickerChannelForObjectsRequest = $event")
                loadPersonalObjects()
            }
        }
    }

    /**
     * Same timing as startTimerForPersonalObjectsUpdate: the delay is in minutes for the first
     * tick, then the ticker fires every minute.
     */
    private fun startTimerForObjectStationsUpdate(initialDelay: Long = 0) {
        stopTimerForObjectStationsUpdates()

        // ticks once a minute, the initial delay is given in minutes
        if (tickerChannelForObjectStationsRequest == null) tickerChannelForObjectStationsRequest =
            ticker(60_000L, TimeUnit.MINUTES.toMillis(initialDelay))

        launchAtViewModelScope {
            if (tickerChannelForObjectStationsRequest == null) return@launchAtViewModelScope

            for (event in tickerChannelForObjectStationsRequest ?: return@launchAtViewModelScope) {
                // The active object id is read on every tick, so a switch of active object takes
                // effect on the next tick. A tick with no active object is skipped without
                // stopping the ticker.
                val objectId = rentalObjectsManager.getActivePersonalObjectId()
                if (objectId != null) {
                    Timber.e("tickerChannel2 $tickerChannelForObjectStationsRequest = $event")
                    loadObjectStations(objectId)
                }
            }
        }
    }

    fun stopTimerForUpdates() {
        tickerChannelForObjectsRequest?.cancel()
        tickerChannelForObjectsRequest = null
    }

    fun stopTimerForObjectStationsUpdates() {
        tickerChannelForObjectStationsRequest?.cancel()
        tickerChannelForObjectStationsRequest = null
    }

    private fun loadFreeObjects() {
        launchAtViewModelScope {
            launch {
                // On success a missing object list becomes an empty list before it reaches the
                // manager. On failure the error is stored under "free_objects", whose retry
                // callback was registered in init.
                val nrn = useCase.loadFreeObjects()
                if (nrn.isSuccess) {
                    rentalObjectsManager.handleFreeObjectsSuccessResponse(nrn.data?.objects.orEmpty())
                } else {
                    addNewRequestError(nrn.failure, "free_objects")
                }
            }
        }
    }

    private fun loadPersonalObjects() {
        launchAtViewModelScope {
            launch {
                val nrn = useCase.loadRentalObjectsWithConfigs()
                if (nrn.isSuccess) {
                    // The active rental object id is taken from the use case at the time the
                    // response arrives and passed along with the data.
                    rentalObjectsManager.handleRentalObjectsFlowInfo(nrn.data, useCase.getActiveRentalObjectId())
                } else {
                    addNewRequestError(nrn.failure, "personal_objects")
                }
            }
        }
    }

    private fun loadObjectStations(objectId: String) {
        launchAtViewModelScope {
            launch {
                // A failed request leaves the shown stations unchanged and records no error; the
                // next ticker tick requests them again.
                val nrn = useCase.loadStationsByObjectId(objectId)
                if (nrn.isSuccess) {
                    rentalObjectsManager.handleObjectStationsSuccessResponse(nrn.data)
                }
            }
        }
    }

    fun isGoBackToObjectListButtonNeedShow(): Boolean {
        return rentalObjectsManager.isGoBackToObjectListButtonNeedShow()
    }

    fun handleGoToObjectsListButtonClick() {
        rentalObjectsManager.handleGoToObjectsListButtonClick()
    }

    private fun loadFilterCompanies() {
        // The progress dialog is shown before the request; in this method only the failure branch
        // clears it.
        showProgressDialog()

        launchAtViewModelScope {
            // The request runs on Dispatchers.IO and the coroutine waits for its result before
            // branching.
            val nrn = async(Dispatchers.IO) { useCase.getCompaniesWithFilter() }.await()
            if (nrn.isSuccess) {
                // Cached so that later openFilterBottom calls open the filter straight away
                // without a new request.
                companiesResponse = nrn.data
                startFilterOpenIntent(companiesResponse)
            } else {
                clearProgressDialog()
                addNewRequestError(nrn.failure, "no_handled")
            }
        }
    }

    private fun loadGeofences() {
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) { useCase.loadCommonGeofences() }.await()
            if (nrn.isSuccess) {
                // A missing geofence list becomes an empty list before it reaches the manager.
                rentalObjectsManager.handleGeofencesSuccessResponse(nrn.data?.geofences ?: listOf())
            } else {
                addNewRequestError(nrn.failure, "geofences")
            }
        }
    }

    private fun loadStations() {
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) { useCase.loadStations() }.await()
            if (nrn.isSuccess) {
                rentalObjectsManager.handleStationsSuccessResponse(nrn.data)
            } else {
                addNewRequestError(nrn.failure, "stations")
            }
        }
    }

    /**
     * A not-ready InitState is never stored as given. The manager instead receives
     * InitState(isSetupReady = true) from a coroutine, so the update happens after this call
     * returns. All other states are passed on synchronously.
     */
    fun updateCurrentRentState(rentFlowState: RentalFlowState) {
        if (rentFlowState is RentalFlowState.InitState && !rentFlowState.isSetupReady) {
            launchAtViewModelScope {
                rentalObjectsManager.updateCurrentRentState(RentalFlowState.InitState(isSetupReady = true))
            }
            return
        }

        rentalObjectsManager.updateCurrentRentState(rentFlowState)
    }

    // Click for free object
    fun onMarkerObjectClick(objectInfoMiniDomain: ObjectInfoMiniDomain?) {
        rentalObjectsManager.onMarkerObjectClick(objectInfoMiniDomain)
    }

    // Cluster click
    fun onClusterObjectClick(clusterInfo: FreeMarker.FreeObjectsCluster) {
        rentalObjectsManager.onClusterObjectClick(clusterInfo)
    }

    // Map click
    fun onMapClick() {
        rentalObjectsManager.onMapClick()
    }

    // Click for rent geofence
    fun onMarkerGeofenceClick(geofenceItem: GeofenceItem) {
        // The hospital check comes first, so a hospital geofence always opens the office dialog
        // even if it has a title. A geofence that matches neither check does nothing.
        when {
            // is hospital geofence
            geofenceItem.isGeoFenceHospital() -> showOfficeInfoBottomDialogFragment(geofenceItem)
            // has a title or description to show
            geofenceItem.areTitleOrDescriptionNotBlank() -> showGeoPointInfoBottomDialogFragment(
                geofenceItem
            )
        }
    }

    // Click for station
    fun onMarkerStationClick(stationItem: StationItem) {
        rentalObjectsManager.onMarkerStationClick(stationItem)
    }

    fun showObjectFromCluster(objectInfoMiniDomain: ObjectInfoMiniDomain, clusterInfo: FreeMarker.FreeObjectsCluster) {
        rentalObjectsManager.showObjectFromCluster(objectInfoMiniDomain, clusterInfo)
    }

    fun showObjectFromStation(objectInfoMiniDomain: ObjectInfoMiniDomain, stationId: Long) {
        rentalObjectsManager.showObjectFromStation(objectInfoMiniDomain, stationId)
    }

    fun updateSelectedObjectWithObjectInfo(objectInfo: SharingObjectInfoFullDomain?) {
        rentalObjectsManager.updateSelectedObjectWithObjectInfo(objectInfo)
    }

    fun backToMyRents() {
        rentalObjectsManager.onBackToMyRentsClick()
    }

    /**
     * Hiding the bottom sheet is handled exactly like a tap on empty map.
     */
    fun bottomSheetIsHidden() {
        // free state
        onMapClick()
    }

    fun enableGoogleMapLocationWithCenterMap() {
        // The map is centred on the user only while no object is selected for the map, so a
        // selection keeps the camera on the object.
        if (selectedObjectInfoForMap.value == null) _updateUserLocationIntent.postValue(true)
    }

    fun clearUpdateUserLocationIntent() {
        updateUserLocationIntent.call()
    }

    fun isCurrentStateFreeSelected(): Boolean {
        val currentRentState = rentalObjectsManager.currentRentState
        // True only for a FreeState in selected mode; any other state gives false.
        return currentRentState is RentalFlowState.FreeState && currentRentState.isSelectedMode
    }

    fun isCurrentStateManageRentStop(): Boolean {
        val currentRentState = rentalObjectsManager.currentRentState
        // A ManageState counts as stopping a rent only while it carries a stop-photos bundle.
        return currentRentState is RentalFlowState.ManageState && currentRentState.sharingRentalStopPhotosBundle != null
    }

    fun openDriverNavigation() {
        // Setting an intent that is already pending is skipped, so the StateFlow doesn't emit
        // again; the same guard is used by the other intent setters below.
        if (_mainRentScreenIntentsUiState.value.openDriverNavigationIntent == true) return
        _mainRentScreenIntentsUiState.update {
            it.copy(openDriverNavigationIntent = true)
        }
    }

    fun clearOpenDriverIntent() {
        _mainRentScreenIntentsUiState.update {
            it.copy(openDriverNavigationIntent = false)
        }
    }

    private fun showOfficeInfoBottomDialogFragment(geofenceItem: GeofenceItem) {
        // Compared with equals, so tapping the same geofence again while its dialog intent is
        // pending has no effect until clearShowOfficeInfoBottomFragment runs.
        if (_mainRentScreenIntentsUiState.value.openOfficeInfoFragmentIntent == geofenceItem) return
        _mainRentScreenIntentsUiState.update {
            it.copy(openOfficeInfoFragmentIntent = geofenceItem)
        }
    }

    fun clearShowOfficeInfoBottomFragment() {
        _mainRentScreenIntentsUiState.update {
            it.copy(openOfficeInfoFragmentIntent = null)
        }
    }

    private fun showGeoPointInfoBottomDialogFragment(geofenceItem: GeofenceItem) {
        if (_mainRentScreenIntentsUiState.value.openGeoPointInfoFragmentIntent == geofenceItem) return
        _mainRentScreenIntentsUiState.update {
            it.copy(openGeoPointInfoFragmentIntent = geofenceItem)
        }
    }

    fun clearShowGeoPointInfoBottomFragment() {
        _mainRentScreenIntentsUiState.update {
            it.copy(openGeoPointInfoFragmentIntent = null)
        }
    }

    private fun showStationInfoBottomDialogFragment(stationItem: StationItem) {
        // Triggered from the manager through onShowStationInfoBottomDialogFragmentCallback, not
        // from a UI call.
        if (_mainRentScreenIntentsUiState.value.openStationInfoFragmentIntent == stationItem) return
        _mainRentScreenIntentsUiState.update {
            it.copy(openStationInfoFragmentIntent = stationItem)
        }
    }

    fun clearShowStationInfoBottomDialogFragmentIntent() {
        _mainRentScreenIntentsUiState.update {
            it.copy(openStationInfoFragmentIntent = null)
        }
    }

    private fun showClusterItemsBottomDialogFragment(clusterInfo: FreeMarker.FreeObjectsCluster) {
        // Triggered from the manager through onShowClusterItemsBottomDialogFragmentCallback.
        if (_mainRentScreenIntentsUiState.value.openClusterItemsFragmentIntent == clusterInfo) return
        _mainRentScreenIntentsUiState.update {
            it.copy(openClusterItemsFragmentIntent = clusterInfo)
        }
    }

    fun clearShowClusterItemsBottomDialogIntent() {
        _mainRentScreenIntentsUiState.update {
            it.copy(openClusterItemsFragmentIntent = null)
        }
    }

    fun openQrFinderScanner() {
        if (_mainRentScreenIntentsUiState.value.openQrScannerIntent == true) return
        _mainRentScreenIntentsUiState.update {
            it.copy(openQrScannerIntent = true)
        }
    }

    fun startSearchTheNearestObject(isLocationEnabled: Boolean) {
        // The search is dropped, without feedback, when location is disabled or the use case has
        // no last known location.
        if (!isLocationEnabled) return
        val latLng = userLocationUseCase.getLatUserLocation() ?: return
        rentalObjectsManager.searchTheNearestObject(latLng)
    }

    fun clearOpenQrFinderScannerIntent() {
        _mainRentScreenIntentsUiState.update {
            it.copy(openQrScannerIntent = false)
        }
    }

    fun openFilterBottom() {
        // The cached response is used once it exists; until then each call starts a network load.
        if (companiesResponse != null) startFilterOpenIntent(companiesResponse)
        else loadFilterCompanies()
    }

    private fun startFilterOpenIntent(companiesResponse: CompaniesResponse?) {
        // Because the cached response is the same object on each open, the filter cannot open
        // again until clearFilterOpenIntent has reset the field to null.
        if (_mainRentScreenIntentsUiState.value.filterOpenIntentLiveData == companiesResponse) return
        _mainRentScreenIntentsUiState.update {
            it.copy(filterOpenIntentLiveData = companiesResponse)
        }
    }

    fun clearFilterOpenIntent() {
        _mainRentScreenIntentsUiState.update {
            it.copy(filterOpenIntentLiveData = null)
        }
    }

    private fun initObservers() {
        // Paired with clearObservers in onCleared; without the removal this view model would stay
        // referenced by the profile LiveData.
        useCase.profile.observeForever(observerProfile)
    }

    private fun clearObservers() {
        useCase.profile.removeObserver(observerProfile)
    }

    override fun onCleared() {
        // Observers are removed before the base class clean-up runs.
        clearObservers()
        super.onCleared()
    }

    fun openRentStopFeedbackScreen(sharingRentalStopPhotosBundle: SharingRentalStopPhotosBundle) {
        rentalObjectsManager.openRentStopFeedbackScreen(sharingRentalStopPhotosBundle)
    }

    fun backFromRentStopFeedbackScreen() {
        rentalObjectsManager.closeRentStopFeedbackScreen()
    }

    fun handleMultiRentTitleAdapterClick(rentTitleItem: MultiRentTitleItem) {
        // Adding more switches to FreeState in selected mode so the user can pick another object.
        // Choosing an existing object makes it active and asks the manager to refresh immediately.
        when (rentTitleItem) {
            is MultiRentTitleItem.AddMoreItem -> {
                updateCurrentRentState(RentalFlowState.FreeState(isSelectedMode = true))
            }

            is MultiRentTitleItem.ObjectItem -> {
                rentalObjectsManager.changeActiveRentalObjectId(
                    newActiveRentalObjectId = rentTitleItem.objectId,
                    isUpdateJustNowNeed = true
                )
            }
        }
    }

    fun handleSuccessReserveNewObject(objectId: String) {
        // set new active object id
        rentalObjectsManager.changeActiveRentalObjectId(objectId, isUpdateJustNowNeed = false)

        updateCurrentRentState(RentalFlowState.ManageState())
    }
}
