/*
 * Tracks what is selected on the rental-flow map: a cluster, a station item, or a single object
 * together with its map form. Selecting a cluster or a station clears the object selection. The
 * object and its map form are mirrored into two LiveData that are posted only on change, while the
 * plain fields stay the source for the synchronous getters.
 */
package io.dalnorio.rightcar.utils.managers.constructor

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker.FreeObjectsCluster
import io.dalnorio.rightcar.domain.models.stations.StationItem

/**
 * As a data class, equality and copy cover only the four private selection fields, not the
 * LiveData.
 */
data class ConstructorRentalFlowMapSelectedStateManager(
    private var selectedCluster: FreeObjectsCluster? = null,
    private var selectedStationItem: StationItem? = null,
    private var selectedObject: SelectedObject? = null,
    private var selectedObjectForMap: SelectedObjectForMap? = null,
) {
    val selectedObjectLiveData = MutableLiveData<SelectedObject>()
    val selectedObjectForMapLiveData = MutableLiveData<SelectedObjectForMap>()

    /**
     * True when a cluster, station or object is set; a map form alone does not count.
     */
    val isSelectedMode get() = selectedCluster != null || selectedStationItem != null || selectedObject != null

    fun updateSelectedObjectInfo(
        selectedObject: SelectedObject,
        selectedObjectForMap: SelectedObjectForMap,
        selectedStationItem: StationItem? = null,
        selectedClusterItem: FreeObjectsCluster? = null,
    ) {
        // LiveData is posted only on change to avoid redundant observer updates; changes are
        // checked against the stored fields, since value lags postValue until the main thread runs.
        if (selectedObject != this.selectedObject) {
            selectedObjectLiveData.postValue(selectedObject)
        }

        if (selectedObjectForMap != this.selectedObjectForMap) {
            selectedObjectForMapLiveData.postValue(selectedObjectForMap)
        }

        // Cluster and station are overwritten even with their null defaults, so a call that omits
        // them drops any earlier cluster or station.
        this.selectedObject = selectedObject
        this.selectedObjectForMap = selectedObjectForMap
        this.selectedCluster = selectedClusterItem
        this.selectedStationItem = selectedStationItem
    }

    fun isSelectedObjectInfoNull() = selectedObject == null

    fun getSelectedObject() = selectedObject

    /**
     * Null is posted only when a value was present, so repeated clears don't notify observers
     * again.
     */
    private fun clearSelectedObjectInfo() {
        if (this.selectedObject != null) {
            selectedObjectLiveData.postValue(null)
        }

        if (this.selectedObjectForMap != null) {
            selectedObjectForMapLiveData.postValue(null)
        }

        this.selectedObject = null
        this.selectedObjectForMap = null
    }

    fun getSelectedCluster() = selectedCluster

    fun setSelectedCluster(clusterInfo: FreeObjectsCluster) {
        clearSelectedObjectInfo()
        clearSelectedStationItem()

        this.selectedCluster = clusterInfo
    }

    private fun clearSelectedCluster() {
        this.selectedCluster = null
    }

    fun getSelectedStationItem() = selectedStationItem

    /**
     * The station is set first and the other selections are cleared afterwards; a null argument
     * therefore leaves all three selections empty.
     */
    fun setSelectedStationItem(stationItem: StationItem?) {
        this.selectedStationItem = stationItem

        clearSelectedCluster()
        clearSelectedObjectInfo()
    }

    fun clearSelectedStationItem() {
        this.selectedStationItem = null
    }

    fun clearAllSelectedItems() {
        clearSelectedObjectInfo()
        clearSelectedCluster()
        clearSelectedStationItem()
    }

    /**
     * Example: an object picked from a station via updateSelectedObjectInfo(obj, map, station)
     * keeps the station set, so this stays true; an object set without a station or cluster makes
     * it false.
     */
    fun isGoBackToObjectListButtonNeedShow() = this.selectedCluster != null || this.selectedStationItem != null
}
