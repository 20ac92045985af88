/*
 * Loads the photos for a chosen geofence point and emits a one-shot event with the point's full
 * description, which a bottom sheet uses to open. The setup method stores the point in
 * tempGeoPoint, and the loader reads it, fetches photos on the IO dispatcher, builds the
 * description data and posts it. A failed request is recorded under "geo_point_photos", so the
 * retry callback from init can run the load again for the point that is still stored.
 */
package io.dalnorio.rightcar.presentation.viewmodels.geofences

import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepository
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class GeoPointInfoLoadingViewModel(
    private val additionalInfoLoadingRepository: AdditionalInfoLoadingRepository,
) : BaseViewModel() {

    /**
     * Point whose photos are pending; it is kept after a failed request so a retry can reload it,
     * and cleared once its data is posted or its id is blank.
     */
    private var tempGeoPoint: GeofenceItem? = null

    private val _openGeoPointFullInfoBottomFragment =
        SingleLiveEvent<FullDescriptionDataSealed.GeoPointFullDescriptionData>()
    val openGeoPointFullInfoBottomFragment: SingleLiveEvent<FullDescriptionDataSealed.GeoPointFullDescriptionData>
        get() = _openGeoPointFullInfoBottomFragment

    init {
        // Retry callback used when a failed request is repeated
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf("geo_point_photos" to { loadGeoPointPhotosData() })
        )
    }

    /**
     * Passing null clears any pending point and starts no request.
     */
    fun setupSelectedGeoPointAndStartRequest(geofenceItem: GeofenceItem?) {
        tempGeoPoint = geofenceItem

        geofenceItem?.let {
            loadGeoPointPhotosData()
        }
    }

    private fun loadGeoPointPhotosData() {
        tempGeoPoint?.let { tempGeofence ->
            launchAtViewModelScope {
                val ownerUid = tempGeofence.getGeofenceId()

                // A blank id drops the point before any progress dialog is shown, so nothing is
                // emitted.
                if (ownerUid.isBlank()) {
                    tempGeoPoint = null
                    return@launchAtViewModelScope
                }

                showProgressDialog()

                val nrnObj = async(Dispatchers.IO) {
                    additionalInfoLoadingRepository.getGeoPointPhotos(ownerUid)
                }.await()

                if (nrnObj.isSuccess) {
                    val photos = nrnObj.data ?: emptyList()

                    val dataObj =
                        FullDescriptionDataSealed.generateGeoPointFullDescriptionData(tempGeofence, photos)

                    // Posts only if the data differs from the current value; when they are equal,
                    // the point stays pending.
                    if (openGeoPointFullInfoBottomFragment.value != dataObj) {
                        _openGeoPointFullInfoBottomFragment.postValue(dataObj)
                        tempGeoPoint = null
                    }

                    clearProgressDialog()
                } else {
                    clearProgressDialog()
                    // This key matches the callback registered in init, so a retry runs this
                    // method again with the stored point.
                    addNewRequestError(nrnObj.failure, "geo_point_photos")
                }
            }
        }
    }

    fun clearOpenGeoPointFullInfoBottomFragmentEvent() {
        _openGeoPointFullInfoBottomFragment.call()
    }
}
