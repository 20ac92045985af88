/*
 * Feeds a booking search map from a bundle of objects that is fixed when the view model is built.
 * When the map is ready, MarkersMapper turns the objects into markers, and every object's position
 * is sent as the initial camera event. A marker click or a cluster dialog pick finds the full
 * object by id in the bundle. It then posts a create-screen bundle that carries the search's date
 * and duration. Each event is posted with postValue only when its current value differs from the
 * new one, and each has a clear method that calls call() on it.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.searchMap

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingSearchObjectsForMapBundle
import io.dalnorio.rightcar.utils.map.MarkersMapper

class BookingSearchMapViewModel(
    private val bookingSearchObjectsForMapBundle: BookingSearchObjectsForMapBundle,
) : BaseViewModel() {

    private val _showedObjects = MutableLiveData<List<FreeMarker>>()
    private val _openBookingCreateScreenEvent = SingleLiveEvent<BookingPreCreateInfoBundle>()
    private val _openClusterItemsFragmentIntent = SingleLiveEvent<List<ObjectInfoMiniDomain>>()
    private val _initMapCameraPositionEvent = SingleLiveEvent<List<LatLngNew>>()

    val showedObjects: MutableLiveData<List<FreeMarker>> get() = _showedObjects
    val openBookingCreateScreenEvent: SingleLiveEvent<BookingPreCreateInfoBundle>
        get() = _openBookingCreateScreenEvent
    val openClusterItemsFragmentIntent: SingleLiveEvent<List<ObjectInfoMiniDomain>>
        get() = _openClusterItemsFragmentIntent
    val initMapCameraPositionEvent: SingleLiveEvent<List<LatLngNew>> get() = _initMapCameraPositionEvent

    fun onMapReady() {
        val bookingObjectsAsFreeMarkers = MarkersMapper.getBookingObjectsAsFreeMarkers(bookingSearchObjectsForMapBundle.objects)
        // The comparison relies on FreeMarker equality, so calling onMapReady again with the same
        // objects does not post a second, equal marker list.
        if (_showedObjects.value != bookingObjectsAsFreeMarkers) {
            _showedObjects.postValue(bookingObjectsAsFreeMarkers)
        }
        initCameraPosition()
    }

    /**
     * The id is matched against the bundle's objects, and an id with no match leaves every event
     * untouched.
     */
    fun onMarkerObjectClick(objectId: String) {
        bookingSearchObjectsForMapBundle.objects
            .firstOrNull { it.id == objectId }
            ?.let {
                startOpenBookingCreateScreen(it)
            }
    }

    /**
     * The cluster's own object list is what the bottom dialog receives, so its items are
     * ObjectInfoMiniDomain rather than full booking objects.
     */
    fun onClusterObjectClick(freeMarker: FreeMarker.FreeObjectsCluster) {
        showClusterItemsBottomDialogFragment(freeMarker.getObjectsList())
    }

    /**
     * The picked mini item is resolved back to the full booking object by id, the same way as a
     * marker click, because the create screen needs BookingObjectInfoDomain.
     */
    fun handleOnClusterBottomDialogResult(objectInfoMiniDomain: ObjectInfoMiniDomain, clusterInfo: FreeMarker.FreeObjectsCluster) {
        bookingSearchObjectsForMapBundle.objects
            .firstOrNull { it.id == objectInfoMiniDomain.id }
            ?.let {
                startOpenBookingCreateScreen(it)
            }
    }

    fun clearOpenBookingCreateScreenEvent() {
        _openBookingCreateScreenEvent.call()
    }

    fun clearShowClusterItemsBottomDialogIntent() {
        _openClusterItemsFragmentIntent.call()
    }

    fun clearInitMapCameraPositionEvent() {
        _initMapCameraPositionEvent.call()
    }

    /**
     * Date and duration always come from the search bundle, so every object opened from this map
     * carries the same search parameters.
     */
    private fun startOpenBookingCreateScreen(selectedObject: BookingObjectInfoDomain) {
        val bookingPreCreateInfoBundle =
            BookingPreCreateInfoBundle(
                objectInfo = selectedObject,
                selectedDate = bookingSearchObjectsForMapBundle.selectedDate,
                selectedDuration = bookingSearchObjectsForMapBundle.selectedDuration
            )
        if (_openBookingCreateScreenEvent.value != bookingPreCreateInfoBundle) {
            _openBookingCreateScreenEvent.postValue(bookingPreCreateInfoBundle)
        }
    }

    private fun showClusterItemsBottomDialogFragment(clusterItems: List<ObjectInfoMiniDomain>) {
        if (_openClusterItemsFragmentIntent.value != clusterItems) {
            _openClusterItemsFragmentIntent.postValue(clusterItems)
        }
    }

    /**
     * With an empty object list and no prior value, the empty list still differs from null and is
     * posted.
     */
    private fun initCameraPosition() {
        val highlightPoints =
            bookingSearchObjectsForMapBundle.objects.map { it.position }
        if (_initMapCameraPositionEvent.value != highlightPoints) {
            _initMapCameraPositionEvent.postValue(highlightPoints)
        }
    }

    /**
     * Taps on empty map space are deliberately ignored here.
     */
    fun onMapClick() {
        //NO OP
    }
}
