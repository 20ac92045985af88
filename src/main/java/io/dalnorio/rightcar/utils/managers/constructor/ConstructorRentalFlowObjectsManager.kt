/*
 * Tracks the state of a rental map screen. It caches free markers, stations and the user's
 * rentals, picks the RentalFlowState (InitState, FreeState for browsing free objects, ManageState
 * for own rentals), and publishes the lists to LiveData for the UI. Loading runs as a chain of
 * callbacks: a rentals response asks for free objects, a free-objects response asks for geofences,
 * and a geofences response asks for stations. Selection lives in a
 * ConstructorRentalFlowMapSelectedStateManager, and updateSelectedMarkerView rebuilds the shown
 * marker lists from the caches and that selection. updateCurrentRentState is the only place where
 * the state field changes, and it starts the refresh timers through the constructor callbacks.
 */
package io.dalnorio.rightcar.utils.managers.constructor

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.RentalObjectsForMap
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker.FreeObjectsCluster
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker.FreeObjectsMarker
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalFullInfoDomain
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalsFullInfoDomain
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.domain.models.stations.StationsData
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalFlowEventsSealed
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.location_and_network.getNearestObjectAndDistance
import io.dalnorio.rightcar.utils.location_and_network.getNearestStationWithObjectsAndDistance
import io.dalnorio.rightcar.utils.map.MarkersMapper
import io.dalnorio.rightcar.utils.rental.RentalFlowState
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

/**
 * The manager does no networking and runs no timers itself. Loads, timer starts and stops,
 * active-id changes and dialogs all go through these lambdas. The timer callbacks take an initial
 * delay, and this class passes either 0 or 1.
 */
class ConstructorRentalFlowObjectsManager(
    private val objectRentFlowType: ObjectRentFlowType,
    private val updateButtonsAfterChangeRentFlowStateCallback: (RentalFlowState) -> Unit,
    private val onLoadGeofencesCallback: () -> Unit,
    private val onLoadFreeObjectsCallback: () -> Unit,
    private val onLoadStationsCallback: () -> Unit,
    private val onClearActiveRentalObjectId: () -> (Unit),
    private val onUpdateActiveRentalObjectId: (objectId: String) -> (Unit),
    private val onStartTimerForPersonalObjectsCallback: (initialDelay: Long) -> Unit,
    private val onStartTimerForObjectStationsCallback: (initialDelay: Long) -> Unit,
    private val onStopTimerForObjectStationsCallback: () -> Unit,
    private val onShowStationInfoBottomDialogFragmentCallback: (StationItem) -> Unit,
    private val onShowClusterItemsBottomDialogFragmentCallback: (FreeObjectsCluster) -> Unit,
) {
    /**
     * Fixed to true here. It gates the stations load after geofences and every start of the
     * object-stations timer.
     */
    val isStationsEnabled: Boolean = true

    /**
     * selectedObjectInfo and selectedObjectInfoForMap below read their LiveData from this instance
     * when they are initialized. This declaration must stay above them, and the field must not be
     * reassigned, or those exposed properties would point at a stale manager.
     */
    private var rentalMapSelectedState: ConstructorRentalFlowMapSelectedStateManager = ConstructorRentalFlowMapSelectedStateManager()

    /**
     * Holds the free-marker list exactly as handleFreeObjectsSuccessResponse received it.
     * Selection flags are applied only to mapped copies in updateSelectedMarkerView, so this cache
     * stays the unflagged baseline.
     */
    private var _filteredFreeObjectsCachedData: List<FreeMarker> = emptyList()
    val freeObjectsShowedLiveData = MutableLiveData<List<FreeMarker>>()

    /**
     * Holds the last station list. It is used for station highlighting, for the station lookup in
     * showObjectFromStation and for the nearest-object search.
     */
    private var _stationsCachedData: List<StationItem> = emptyList()

    val selectedObjectInfo = rentalMapSelectedState.selectedObjectLiveData

    val selectedObjectInfoForMap = rentalMapSelectedState.selectedObjectForMapLiveData

    /**
     * Written only through updateFreeStationsShowed, and set to an empty list whenever the
     * stations are hidden.
     */
    val stationsShowedLiveData = MutableLiveData<List<StationItem>>()

    private val _rentalFlowEventsLiveData = SingleLiveEvent<ConstructorRentalFlowEventsSealed>()
    val rentalFlowEventsLiveData: SingleLiveEvent<ConstructorRentalFlowEventsSealed>
        get() = _rentalFlowEventsLiveData

    val geofencesShowedLiveData = MutableLiveData<List<GeofenceItem>>()

    /**
     * Reads the state synchronously. The LiveData below may still lag a pending post, but this
     * field never does.
     */
    val currentRentState: RentalFlowState
        get() = _currentRentFlowState
    /**
     * Set with value rather than postValue, so updateCurrentRentState sees its own last write at
     * once when it checks for a change.
     */
    private val _currentRentStateLiveData = MutableLiveData<RentalFlowState>()
    val currentRentStateLiveData: MutableLiveData<RentalFlowState>
        get() = _currentRentStateLiveData
    /**
     * Starts as InitState, but the LiveData value starts as null. So a first
     * updateCurrentRentState(InitState()) still counts as a change and starts the personal-objects
     * timer.
     */
    private var _currentRentFlowState: RentalFlowState = RentalFlowState.InitState()

    /**
     * Holds the stations for the user's rentals. The list is non-empty only in ManageState with at
     * least one cached rental.
     */
    val objectStationsShowedLiveData = MutableLiveData<List<StationItem>>()

    val sharingRentalsFullInfoForShow: MutableLiveData<SharingRentalsFullInfoDomain>
        get() = this._sharingRentalsFullInfoForShow
    private val _sharingRentalsFullInfoForShow = MutableLiveData<SharingRentalsFullInfoDomain>()

    val rentalObjectsInfoForMap: MutableLiveData<RentalObjectsForMap>
        get() = this._rentalObjectsInfoForMap
    private val _rentalObjectsInfoForMap = MutableLiveData<RentalObjectsForMap>()

    /**
     * Holds the last non-null rentals response with the isActiveRental flags applied. Whether its
     * rentals list is empty decides hasPersonalObjects wherever a FreeState is built.
     */
    private var sharingRentalsFullInfoDomainCached: SharingRentalsFullInfoDomain? = null

    /**
     * A new event is dropped while the previous one is still pending. Of two quick events, the
     * first wins until clearScreenEvent runs.
     */
    fun setScreenEvent(event: ConstructorRentalFlowEventsSealed) {
        if (_rentalFlowEventsLiveData.value == null) {
            _rentalFlowEventsLiveData.value = event
        }
    }

    /**
     * The screen calls this after it consumes an event. setScreenEvent accepts a new event only
     * when the stored value is null.
     */
    fun clearScreenEvent() {
        _rentalFlowEventsLiveData.call()
    }

    /**
     * The cache is always replaced. The list is shown only in FreeState without a selection,
     * because a selection keeps its flagged copy on screen. Geofences are requested in every
     * state, which continues the load chain.
     */
    fun handleFreeObjectsSuccessResponse(filteredFreeMarkers: List<FreeMarker>) {
        _filteredFreeObjectsCachedData = filteredFreeMarkers
        if (currentRentState is RentalFlowState.FreeState
            && !rentalMapSelectedState.isSelectedMode
        ) {
            updateFreeObjectsShowed(filteredFreeMarkers)
        }
        onLoadGeofencesCallback()
    }

    private fun hideFreeObjects() {
        updateFreeObjectsShowed(emptyList())
    }

    /**
     * Read when entering ManageState to set isActiveRental, and by getActivePersonalObjectId. Only
     * handleRentalObjectsFlowInfo writes it.
     */
    private var lastKnownActiveRentalObjectId: String? = null

    // Marks the rental with the active object id as active; falls back to the first rental if the id is unknown
    private fun actualizeAndSetActiveObjectId(
        list: List<SharingRentalFullInfoDomain>,
        activeRentalObjectId: String?,
        onActualizeActiveObjectIdCallback: (String?) -> Unit
    ): List<SharingRentalFullInfoDomain> {
        // An empty list reports null so the caller can clear the active id and stop the
        // object-stations timer.
        if (list.isEmpty()) {
            onActualizeActiveObjectIdCallback(null)
            return emptyList()
        } else {
            // Example: rentals with ids [A, B] and active id C (or null) give A, and the callback
            // fires with A. With active id B, the callback is not called and B stays.
            var updatedActiveRentalObjectId = activeRentalObjectId
            val rentalsObjectIds = list.map { it.objectInfo.id }
            if (updatedActiveRentalObjectId == null
                || !rentalsObjectIds.contains(updatedActiveRentalObjectId)
            ) {
                updatedActiveRentalObjectId = rentalsObjectIds.first()
                onActualizeActiveObjectIdCallback(updatedActiveRentalObjectId)
            }
            // Every rental whose id equals the chosen id is flagged, and all others are unflagged.
            return list.map { it.copy(isActiveRental = it.objectInfo.id == updatedActiveRentalObjectId) }
        }
    }

    fun handleRentalObjectsFlowInfo(
        sharingRentalsFullInfoDomain: SharingRentalsFullInfoDomain?,
        activeRentalObjectId: String?
    ) {
        // A null response is ignored completely: the caches, state and timers stay as they are.
        if (sharingRentalsFullInfoDomain == null) return
        val list = sharingRentalsFullInfoDomain.rentals

        // Every branch below reads this snapshot. It is taken before any updateCurrentRentState
        // call in this method.
        val localCurrentRentState = currentRentState

        // The caller id is remembered here. The callback below replaces it when it is missing
        // from the rentals, so an unknown id does not stay remembered.
        lastKnownActiveRentalObjectId =
            activeRentalObjectId

        // The callback runs only when the list is empty or the id had to be replaced. Then it
        // forwards the new id, or clears it, and starts or stops the object-stations timer. A
        // valid given id fires none of these callbacks.
        val updatedList =
            actualizeAndSetActiveObjectId(list, activeRentalObjectId) { newActiveObjectId ->
                if (newActiveObjectId.isNullOrBlank()) {
                    lastKnownActiveRentalObjectId = null
                    onClearActiveRentalObjectId()
                    onStopTimerForObjectStationsCallback()
                } else {
                    lastKnownActiveRentalObjectId = newActiveObjectId
                    onUpdateActiveRentalObjectId(newActiveObjectId)
                    if (isStationsEnabled) {
                        onStartTimerForObjectStationsCallback(0)
                    }
                }
            }

        // With no rentals, an empty rentals list is cached and posted. The state becomes
        // FreeState(hasPersonalObjects=false) unless it already is exactly that kind of FreeState.
        // For example, ManageState switches to FreeState.
        if (updatedList.isEmpty()) {
            sharingRentalsFullInfoDomainCached = sharingRentalsFullInfoDomain.copy(rentals = updatedList)

            _sharingRentalsFullInfoForShow.postValueIfDiff(sharingRentalsFullInfoDomainCached)
            if (localCurrentRentState !is RentalFlowState.FreeState
                || localCurrentRentState.hasPersonalObjects
            ) {
                updateCurrentRentState(
                    RentalFlowState.FreeState(
                        isSelectedMode = rentalMapSelectedState.isSelectedMode,
                        hasPersonalObjects = false
                    )
                )
            }
            // Free objects are reloaded here and in the non-empty branch, so every rentals
            // response restarts the objects, geofences and stations chain.
            onLoadFreeObjectsCallback()
        } else {
            sharingRentalsFullInfoDomainCached = sharingRentalsFullInfoDomain.copy(rentals = updatedList)
            // A FreeState that already has hasPersonalObjects=true skips everything here. The user
            // keeps browsing free objects, and only the cache is refreshed.
            if (localCurrentRentState !is RentalFlowState.FreeState
                || !localCurrentRentState.hasPersonalObjects
            ) {
                // While the user browses with a selection, the state stays FreeState and only
                // records that personal objects now exist.
                if (localCurrentRentState is RentalFlowState.FreeState
                    && rentalMapSelectedState.isSelectedMode
                ) {
                    updateCurrentRentState(
                        RentalFlowState.FreeState(
                            isSelectedMode = rentalMapSelectedState.isSelectedMode,
                            hasPersonalObjects = true
                        )
                    )
                } else {
                    // Otherwise the state moves to ManageState. This cast yields a bundle id only
                    // when the snapshot was ManageState, which makes the later cast to ManageState
                    // hold.
                    val objectIdOfPersonalObjectStopPhotos =
                        (localCurrentRentState as? RentalFlowState.ManageState)?.sharingRentalStopPhotosBundle?.objectId

                    val canAddMore = objectRentFlowType.isCanAddMore(sharingRentalsFullInfoDomain.canAddRentalInfo)

                    // Example: a bundle for object X and rentals [X, Y] give true, so the open
                    // stop-photos bundle survives and only canAddMore is refreshed. If X is no
                    // longer rented, a fresh ManageState without the bundle replaces it.
                    val isActiveRentalExist =
                        objectIdOfPersonalObjectStopPhotos != null && updatedList.any { it.objectInfo.id == objectIdOfPersonalObjectStopPhotos }
                    if (isActiveRentalExist) {
                        updateCurrentRentState(
                            (localCurrentRentState as RentalFlowState.ManageState).copy(
                                canAddMore = canAddMore
                            )
                        )
                    } else {
                        updateCurrentRentState(
                            RentalFlowState.ManageState(
                                canAddMore = canAddMore
                            )
                        )
                    }
                    // Posted after the state update. A move into ManageState has already posted
                    // rentals to the map from the cache, so the map may receive two posts here.
                    _sharingRentalsFullInfoForShow.postValue(sharingRentalsFullInfoDomainCached)
                    _rentalObjectsInfoForMap.postValue(RentalObjectsForMap(updatedList))
                }
            }
            onLoadFreeObjectsCallback()
        }
    }

    private fun hideFreeStations() {
        updateFreeStationsShowed(emptyList())
    }

    /**
     * A null response counts as an empty list. The cache is always replaced. Outside FreeState the
     * stations are hidden even though the data was cached.
     */
    fun handleStationsSuccessResponse(stationsData: StationsData?) {
        val filteredStationsData =
            stationsData?.items.orEmpty()
        _stationsCachedData = filteredStationsData

        if (currentRentState is RentalFlowState.FreeState) {
            // With a selected station, a copy of the fresh list is flagged by id. Without a
            // selection, the plain cached list is shown.
            rentalMapSelectedState.getSelectedStationItem()?.let { selectedStationItem ->
                val updatedStationsData = _stationsCachedData.map { stationsDataItem ->
                    stationsDataItem.copy(isSelectedStation = selectedStationItem.getId() == stationsDataItem.getId())
                }
                // When no item in the fresh list reports being selected, for example because the
                // selected station is no longer returned, the stored selection is dropped. The
                // flagged list is shown either way.
                if (!updatedStationsData.any { it.isStationSelected }) {
                    rentalMapSelectedState.clearSelectedStationItem()
                    updateFreeStationsShowed(updatedStationsData)
                } else {
                    updateFreeStationsShowed(updatedStationsData)
                }
            } ?: run {
                updateFreeStationsShowed(_stationsCachedData)
            }
        } else {
            hideFreeStations()
        }
    }

    /**
     * Object stations are shown only in ManageState with cached rentals. Otherwise the list is
     * cleared, so a late response after leaving ManageState puts nothing on the map.
     */
    fun handleObjectStationsSuccessResponse(stationsData: StationsData?) {
        if (currentRentState !is RentalFlowState.ManageState
            || sharingRentalsFullInfoDomainCached?.rentals.isNullOrEmpty()
        ) {
            updateObjectStationsShowed(emptyList())
        } else {
            val filteredStationsData =
                stationsData?.items.orEmpty()
            updateObjectStationsShowed(filteredStationsData)
        }
    }

    /**
     * Compared against the current value before posting, then stations are requested. This is the
     * last link of the load chain.
     */
    fun handleGeofencesSuccessResponse(geofences: List<GeofenceItem>) {
        if (geofencesShowedLiveData.value != geofences) {
            geofencesShowedLiveData.postValue(geofences)
        }
        if (isStationsEnabled) onLoadStationsCallback()
    }

    fun isGoBackToObjectListButtonNeedShow() =
        rentalMapSelectedState.isGoBackToObjectListButtonNeedShow()

    /**
     * Acts only for non-null info and only while the selection manager reports no selected object
     * info, so a selection made earlier is not replaced.
     */
    fun updateSelectedObjectWithObjectInfo(objectInfo: SharingObjectInfoFullDomain?) {
        objectInfo?.let {
            if (rentalMapSelectedState.isSelectedObjectInfoNull()) {
                // Collects ids from single markers and from every object inside clusters, so the
                // check below covers both kinds of marker.
                val freeObjectsIds = ArrayList<String?>()
                val freeClusterObjectsIds = ArrayList<String?>()
                _filteredFreeObjectsCachedData.forEach {
                    when (it) {
                        is FreeObjectsMarker -> freeObjectsIds.add(it.getObjectId())
                        is FreeObjectsCluster -> freeClusterObjectsIds.addAll(it.getObjectsList().mapNotNull { it.id })
                    }
                }

                if (freeObjectsIds.contains(objectInfo.id)
                    || freeClusterObjectsIds.contains(objectInfo.id)
                ) {
                    // The object is on the map. isNeedDrawMarker is true, and the containing
                    // cluster is stored when the object came from one.
                    rentalMapSelectedState.updateSelectedObjectInfo(
                        selectedObject = SelectedObject(objectId = objectInfo.id, objectInfo = objectInfo),
                        selectedObjectForMap = SelectedObjectForMap(
                            objectId = objectInfo.id,
                            objectCoordinates = objectInfo.positionNotNull,
                            objectInfoMiniDomain = MarkersMapper.getSharingObjectInfoFullDomainAsMiniDomain(objectInfo, true),
                            isNeedDrawMarker = true,
                            objectGeofences = objectInfo.objectGeofences
                        ),
                        selectedClusterItem = if (freeClusterObjectsIds.contains(objectInfo.id)) {
                            // The first cluster whose objects include the id. The contains check
                            // just above guarantees that one exists.
                            _filteredFreeObjectsCachedData.filterIsInstance<FreeObjectsCluster>()
                                .first { it.getObjectsList().map { it.id }.contains(objectInfo.id) }
                        } else {
                            null
                        }
                    )
                } else {
                    // The object is not among the free markers. The state is set first, then the
                    // object is selected with isNeedDrawMarker false, and the map is redrawn.
                    updateCurrentRentState(
                        RentalFlowState.FreeState(
                            isSelectedMode = rentalMapSelectedState.isSelectedMode,
                            hasPersonalObjects = !sharingRentalsFullInfoDomainCached?.rentals.isNullOrEmpty()
                        )
                    )
                    rentalMapSelectedState.updateSelectedObjectInfo(
                        selectedObject = SelectedObject(objectId = objectInfo.id, objectInfo = objectInfo),
                        selectedObjectForMap = SelectedObjectForMap(
                            objectId = objectInfo.id,
                            objectCoordinates = objectInfo.positionNotNull,
                            objectInfoMiniDomain = MarkersMapper.getSharingObjectInfoFullDomainAsMiniDomain(objectInfo, true),
                            isNeedDrawMarker = false,
                            objectGeofences = objectInfo.objectGeofences
                        )
                    )
                    updateSelectedMarkerView()
                    // Returns early so that the FreeState update below does not run a second time.
                    return
                }
                updateCurrentRentState(
                    RentalFlowState.FreeState(
                        isSelectedMode = rentalMapSelectedState.isSelectedMode,
                        hasPersonalObjects = !sharingRentalsFullInfoDomainCached?.rentals.isNullOrEmpty()
                    )
                )
                updateSelectedMarkerView()
            }
        }
    }

    /**
     * Rebuilds the shown lists from the caches and the selection. In FreeState with a selection, a
     * station wins over a cluster and a cluster over an object. For example, with both a station
     * and an object selected, the station is highlighted and the free markers stay unflagged.
     * InitState changes nothing.
     */
    private fun updateSelectedMarkerView() {
        val currentRentState = this.currentRentState
        val selectedObject = rentalMapSelectedState.getSelectedObject()
        val selectedCluster = rentalMapSelectedState.getSelectedCluster()
        val selectedStation = rentalMapSelectedState.getSelectedStationItem()
        if (currentRentState is RentalFlowState.FreeState) {
            if (!rentalMapSelectedState.isSelectedMode) {
                updateFreeObjectsShowed(_filteredFreeObjectsCachedData)
                updateFreeStationsShowed(_stationsCachedData)
            } else {
                when {
                    selectedStation != null -> {
                        updateFreeObjectsShowed(_filteredFreeObjectsCachedData)

                        val updatedStationsData = _stationsCachedData.map { item ->
                            item.copy(
                                isSelectedStation = selectedStation.getId() == item.getId()
                            )
                        }
                        updateFreeStationsShowed(updatedStationsData)
                    }

                    // Only the cluster whose id matches is flagged, and every single marker is
                    // unflagged.
                    selectedCluster != null -> {
                        updateFreeStationsShowed(_stationsCachedData)

                        val updatedFilteredFreeObjectsCachedData =
                            _filteredFreeObjectsCachedData.map { item ->
                                when (item) {
                                    is FreeObjectsMarker -> {
                                        item.copy(isSelected = false)
                                    }

                                    is FreeObjectsCluster -> {
                                        val isClusterSelected =
                                            item.getObjectId() == selectedCluster.getObjectId()
                                        item.copy(isSelected = isClusterSelected)
                                    }
                                }
                            }

                        updateFreeObjectsShowed(updatedFilteredFreeObjectsCachedData)
                    }

                    // Only the marker with the selected object id is flagged, and every cluster is
                    // unflagged.
                    selectedObject != null -> {
                        updateFreeStationsShowed(_stationsCachedData)

                        val updatedFilteredFreeObjectsCachedData =
                            _filteredFreeObjectsCachedData.map { item ->
                                when (item) {
                                    is FreeObjectsMarker -> {
                                        val isObjectSelected =
                                            item.getObjectId() == selectedObject.objectId
                                        item.copy(isSelected = isObjectSelected)
                                    }

                                    is FreeObjectsCluster -> {
                                        item.copy(isSelected = false)
                                    }
                                }
                            }

                        updateFreeObjectsShowed(updatedFilteredFreeObjectsCachedData)
                    }
                }
            }
        } else if (currentRentState is RentalFlowState.ManageState) {
            // In ManageState the free layers are hidden only without a selection. With a
            // selection, the lists on screen are left unchanged.
            if (!rentalMapSelectedState.isSelectedMode) {
                hideFreeObjects()
                hideFreeStations()
            }
        }
    }

    /**
     * Both start as null, so the first call posts even an empty list.
     */
    private var freeObjectsPosted: List<FreeMarker>? = null
    private var freeStationsPosted: List<StationItem>? = null

    /**
     * The free-object and free-station helpers compare against the list they last posted, since a
     * value lags postValue until the main thread runs. The object-stations helper compares against
     * the current value, so two quick posts of different lists can both be sent.
     */
    private fun updateFreeObjectsShowed(freeMarkers: List<FreeMarker>) {
        if (freeObjectsPosted != freeMarkers) {
            freeObjectsPosted = freeMarkers
            freeObjectsShowedLiveData.postValue(freeMarkers)
        }
    }

    private fun updateFreeStationsShowed(stations: List<StationItem>) {
        if (freeStationsPosted != stations) {
            freeStationsPosted = stations
            stationsShowedLiveData.postValue(stations)
        }
    }

    /**
     * Compares against the current value, so two quick posts of different lists can both be sent.
     */
    private fun updateObjectStationsShowed(stations: List<StationItem>) {
        if (objectStationsShowedLiveData.value != stations) {
            objectStationsShowedLiveData.postValue(stations)
        }
    }

    /**
     * Changes are detected against the LiveData value, which is set synchronously, so LiveData
     * requires this to run on the main thread. An equal state does nothing: no button update, no
     * timers and no redraw.
     */
    fun updateCurrentRentState(newRentalFlowState: RentalFlowState) {
        val previousRentFlowState = _currentRentStateLiveData.value
        if (newRentalFlowState != previousRentFlowState) {
            _currentRentStateLiveData.value = newRentalFlowState
            _currentRentFlowState = newRentalFlowState
            updateButtonsAfterChangeRentFlowStateCallback(newRentalFlowState)

            when (newRentalFlowState) {
                is RentalFlowState.InitState -> {
                    onStartTimerForPersonalObjectsCallback(0)
                }

                is RentalFlowState.FreeState -> {
                    // Entering or updating FreeState clears the rentals on the map and the object
                    // stations.
                    _rentalObjectsInfoForMap.postValue(null)
                    clearStationsPersonal()

                    // Example: FreeState(selected) to FreeState(not selected) is on-to-off, and
                    // InitState to FreeState(selected) is off-to-on. Both redraw. A change only in
                    // hasPersonalObjects redraws nothing.
                    val isSelectedModeChangedFromOnToOff =
                        previousRentFlowState is RentalFlowState.FreeState && previousRentFlowState.isSelectedMode && !newRentalFlowState.isSelectedMode
                    val isSelectedModeChangedFromOffToOn =
                        (previousRentFlowState !is RentalFlowState.FreeState || !previousRentFlowState.isSelectedMode) && newRentalFlowState.isSelectedMode

                    // Coming from ManageState, any old selection is cleared before the free layers
                    // are drawn again.
                    if (previousRentFlowState is RentalFlowState.ManageState) {
                        rentalMapSelectedState.clearAllSelectedItems()
                        updateSelectedMarkerView()
                    } else if (isSelectedModeChangedFromOffToOn
                        || isSelectedModeChangedFromOnToOff
                    ) {
                        updateSelectedMarkerView()
                    }
                }

                is RentalFlowState.ManageState -> {
                    // Clears the selection and hides the free layers. updateSelectedMarkerView
                    // then hides them again, but the deduplicating helpers post only once.
                    rentalMapSelectedState.clearAllSelectedItems()
                    hideFreeObjects()
                    hideFreeStations()
                    updateSelectedMarkerView()

                    // Sets isActiveRental again from lastKnownActiveRentalObjectId. If the id
                    // matches no rental, every rental ends up unflagged.
                    sharingRentalsFullInfoDomainCached =
                        sharingRentalsFullInfoDomainCached?.copy(
                            rentals = sharingRentalsFullInfoDomainCached?.rentals?.map {
                                it.copy(
                                    isActiveRental = it.objectInfo.id == lastKnownActiveRentalObjectId
                                )
                            }.orEmpty()
                        )
                    _rentalObjectsInfoForMap.postValue(
                        RentalObjectsForMap(
                            sharingRentalsFullInfoDomainCached?.rentals
                        )
                    )

                    // Coming from InitState, the personal-objects timer starts with delay 1, and
                    // from any other state with delay 0. The object-stations timer starts at 0 in
                    // both cases.
                    when (previousRentFlowState) {
                        is RentalFlowState.InitState -> {
                            onStartTimerForPersonalObjectsCallback(1)
                            if (isStationsEnabled) onStartTimerForObjectStationsCallback(0)
                        }

                        else -> {
                            onStartTimerForPersonalObjectsCallback(0)
                            if (isStationsEnabled) onStartTimerForObjectStationsCallback(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * The selection is stored first, because the FreeState built next reads isSelectedMode from
     * it. The map is redrawn after that.
     */
    fun onMarkerObjectClick(objectInfoMiniDomain: ObjectInfoMiniDomain?) {
        objectInfoMiniDomain?.let {
            rentalMapSelectedState.updateSelectedObjectInfo(
                selectedObject = SelectedObject(
                    objectId = objectInfoMiniDomain.id
                ),
                selectedObjectForMap = SelectedObjectForMap(
                    objectId = objectInfoMiniDomain.id,
                    objectCoordinates = objectInfoMiniDomain.positionNotNull,
                    objectInfoMiniDomain = objectInfoMiniDomain,
                    isNeedDrawMarker = true
                )
            )
            updateCurrentRentState(
                RentalFlowState.FreeState(
                    isSelectedMode = rentalMapSelectedState.isSelectedMode,
                    hasPersonalObjects = !sharingRentalsFullInfoDomainCached?.rentals.isNullOrEmpty()
                )
            )
            updateSelectedMarkerView()
        }
    }

    /**
     * The selection is stored with its cluster and the state is updated. The markers are redrawn
     * only if that state change triggers it.
     */
    fun showObjectFromCluster(
        objectInfoMiniDomain: ObjectInfoMiniDomain,
        clusterInfo: FreeObjectsCluster
    ) {
        rentalMapSelectedState.updateSelectedObjectInfo(
            selectedObject = SelectedObject(objectInfoMiniDomain.id),
            selectedObjectForMap = SelectedObjectForMap(
                objectId = objectInfoMiniDomain.id,
                objectCoordinates = objectInfoMiniDomain.positionNotNull,
                objectInfoMiniDomain = objectInfoMiniDomain,
                isNeedDrawMarker = true
            ),
            selectedClusterItem = clusterInfo
        )
        updateCurrentRentState(
            RentalFlowState.FreeState(
                isSelectedMode = rentalMapSelectedState.isSelectedMode,
                hasPersonalObjects = !sharingRentalsFullInfoDomainCached?.rentals.isNullOrEmpty()
            )
        )
    }

    /**
     * When no cached station has this id, the selection is stored with a null station.
     */
    fun showObjectFromStation(objectInfoMiniDomain: ObjectInfoMiniDomain, stationId: Long) {
        val station = _stationsCachedData.find { it.getId() == stationId }
        rentalMapSelectedState.updateSelectedObjectInfo(
            selectedObject = SelectedObject(objectInfoMiniDomain.id),
            selectedObjectForMap = SelectedObjectForMap(
                objectId = objectInfoMiniDomain.id,
                objectCoordinates = objectInfoMiniDomain.positionNotNull,
                objectInfoMiniDomain = objectInfoMiniDomain,
                isNeedDrawMarker = true
            ),
            selectedStationItem = station
        )
        updateCurrentRentState(
            RentalFlowState.FreeState(
                isSelectedMode = rentalMapSelectedState.isSelectedMode,
                hasPersonalObjects = !sharingRentalsFullInfoDomainCached?.rentals.isNullOrEmpty()
            )
        )
        updateSelectedMarkerView()
    }

    private fun clearStationsPersonal() {
        updateObjectStationsShowed(emptyList())
    }

    /**
     * Returns null in every state except ManageState, even when an id is remembered.
     */
    fun getActivePersonalObjectId(): String? =
        if (currentRentState is RentalFlowState.ManageState) {
            lastKnownActiveRentalObjectId
        } else {
            null
        }

    /**
     * canAddMore is taken from the cached rentals, which may still be null here.
     */
    fun onBackToMyRentsClick() {
        updateCurrentRentState(
            RentalFlowState.ManageState(
                canAddMore = objectRentFlowType.isCanAddMore(sharingRentalsFullInfoDomainCached?.canAddRentalInfo)
            )
        )
    }

    fun onClusterObjectClick(clusterInfo: FreeObjectsCluster) {
        rentalMapSelectedState.setSelectedCluster(clusterInfo)
        updateSelectedMarkerView()
        onShowClusterItemsBottomDialogFragmentCallback(clusterInfo)
    }

    /**
     * In FreeState with a selection, the selection is cleared and the state copied with the
     * manager's new selected-mode flag. In ManageState an open stop-photos bundle is closed. A
     * redraw follows in every state.
     */
    fun onMapClick() {
        val currentRentState = currentRentState
        when (currentRentState) {
            is RentalFlowState.FreeState -> {
                if (rentalMapSelectedState.isSelectedMode) {
                    rentalMapSelectedState.clearAllSelectedItems()
                    updateCurrentRentState(
                        currentRentState.copy(
                            isSelectedMode = rentalMapSelectedState.isSelectedMode
                        )
                    )
                }
            }

            is RentalFlowState.ManageState -> {
                if (rentalMapSelectedState.isSelectedMode) {
                    rentalMapSelectedState.clearAllSelectedItems()
                }
                if (currentRentState.sharingRentalStopPhotosBundle != null) {
                    updateCurrentRentState(
                        currentRentState.copy(sharingRentalStopPhotosBundle = null)
                    )
                }
            }

            is RentalFlowState.InitState -> {}
        }
        updateSelectedMarkerView()
    }

    fun onMarkerStationClick(stationItem: StationItem) {
        rentalMapSelectedState.setSelectedStationItem(stationItem)
        updateSelectedMarkerView()
        onShowStationInfoBottomDialogFragmentCallback(stationItem)
    }

    /**
     * Opens the dialog again for the selected station or cluster. With neither selected, it acts
     * as a tap on the map.
     */
    fun handleGoToObjectsListButtonClick() {
        val selectedStation = rentalMapSelectedState.getSelectedStationItem()
        val selectedCluster = rentalMapSelectedState.getSelectedCluster()

        if (selectedStation != null) {
            onMarkerStationClick(selectedStation)
        } else if (selectedCluster != null) {
            onClusterObjectClick(selectedCluster)
        } else {
            onMapClick()
        }
    }

    /**
     * Restarts both refresh timers at once without changing the state.
     */
    fun startTimerForUpdates() {
        onStartTimerForPersonalObjectsCallback(0)
        if (isStationsEnabled) onStartTimerForObjectStationsCallback(0)
    }

    /**
     * Ignored unless the object is among the cached rentals and the state is ManageState with no
     * bundle open already.
     */
    fun openRentStopFeedbackScreen(sharingRentalStopPhotosBundle: SharingRentalStopPhotosBundle) {
        val currentRentState = currentRentState
        val objectId = sharingRentalStopPhotosBundle.objectId
        val rentItem =
            sharingRentalsFullInfoDomainCached?.rentals.orEmpty().find { it.objectInfo.id == objectId }

        if (rentItem != null) {
            if (currentRentState is RentalFlowState.ManageState
                && currentRentState.sharingRentalStopPhotosBundle == null
            ) {
                updateCurrentRentState(
                    currentRentState.copy(
                        sharingRentalStopPhotosBundle = sharingRentalStopPhotosBundle
                    )
                )
            }
        }
    }

    fun closeRentStopFeedbackScreen() {
        val currentRentState = currentRentState
        if (currentRentState is RentalFlowState.ManageState
            && currentRentState.sharingRentalStopPhotosBundle != null
        ) {
            updateCurrentRentState(currentRentState.copy(sharingRentalStopPhotosBundle = null))
        }
    }

    /**
     * Reports "not found" when there are no free markers and no station has a filtered object
     * count above 0, with a null count treated as 0. Otherwise it acts like a tap on the nearer
     * candidate.
     */
    fun searchTheNearestObject(lastUserLocation: LatLngNew) {
        val filteredFreeObjects = _filteredFreeObjectsCachedData
        val stationsData = _stationsCachedData

        val isAllObjectsWithoutCoordinate = filteredFreeObjects.isEmpty()
                && stationsData.none { (it.getFilteredObjectsCount() ?: 0) > 0 }
        if (isAllObjectsWithoutCoordinate) {
            setScreenEvent(
                ConstructorRentalFlowEventsSealed.OpenMaterialDialogWithError(
                    StringInner.createStringRes(R.string.objects_not_found)
                )
            )
            return
        }

        val nearestFreeObjectWithDistance =
            getNearestObjectAndDistance(lastUserLocation, filteredFreeObjects)

        val nearestStationWithObjectsWithDistance =
            getNearestStationWithObjectsAndDistance(lastUserLocation, stationsData)

        if (nearestFreeObjectWithDistance == null
            && nearestStationWithObjectsWithDistance == null
        ) {
            setScreenEvent(
                ConstructorRentalFlowEventsSealed.OpenMaterialDialogWithError(
                    StringInner.createStringRes(R.string.objects_not_found)
                )
            )
            return
        }

        if (nearestFreeObjectWithDistance != null
            && nearestStationWithObjectsWithDistance != null
        ) {
            // A station wins only when it is strictly nearer. Example: station at 300 and free
            // object at 300 pick the free object.
            if (nearestStationWithObjectsWithDistance.second < nearestFreeObjectWithDistance.second) {
                onMarkerStationClick(nearestStationWithObjectsWithDistance.first)
            } else {
                when (val freeMarker = nearestFreeObjectWithDistance.first) {
                    is FreeObjectsMarker -> onMarkerObjectClick(freeMarker.getObjectInfo())
                    is FreeObjectsCluster -> onClusterObjectClick(freeMarker)
                }
            }
        } else if (nearestFreeObjectWithDistance != null) {
            when (val freeMarker = nearestFreeObjectWithDistance.first) {
                is FreeObjectsMarker -> onMarkerObjectClick(freeMarker.getObjectInfo())
                is FreeObjectsCluster -> onClusterObjectClick(freeMarker)
            }
        } else if (nearestStationWithObjectsWithDistance != null) {
            onMarkerStationClick(nearestStationWithObjectsWithDistance.first)
        }
    }

    /**
     * Only forwards the id and may refresh at once. lastKnownActiveRentalObjectId changes only
     * when handleRentalObjectsFlowInfo runs next.
     */
    fun changeActiveRentalObjectId(newActiveRentalObjectId: String, isUpdateJustNowNeed: Boolean = true) {
        onUpdateActiveRentalObjectId(newActiveRentalObjectId)
        if (isUpdateJustNowNeed) onStartTimerForPersonalObjectsCallback(0)
    }
}
