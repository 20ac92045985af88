/*
 * Draws and removes Google Maps overlays for a single selected object and for the user's rentals:
 * one marker, an optional route polyline, and a set of rental markers. The two public update
 * methods take nullable state. Null or empty input clears the matching overlays, and other input
 * clears and then redraws them. The marker, polyline and list fields keep what is currently on the
 * map so the next update can remove it. Each draw passes the shown object's geofences to
 * updateObjectGeofences before the camera moves.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.RentalObjectsForMap
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalFullInfoDomain
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.MarkerIconsHelper
import io.dalnorio.rightcar.utils.centerMapAtSelectedPosition
import io.dalnorio.rightcar.utils.toLatLngGoogleGms
import io.dalnorio.rightcar.utils.map.MarkersMapper

class ObjectsMapManagerGoogle(
    val context: Context,
    private val googleMap: GoogleMap,
    private val updateObjectGeofences: (List<GeofenceItem>) -> Unit
) {
    /**
     * Set only by initMyLocation, and read only there to center the camera.
     */
    private var myLocation: LatLngNew? = null

    private var mSelectedMarker: Marker? = null
    /**
     * Markers drawn for rentals; removing them from the map in clearMarkersForRentedObjects does
     * not empty this list.
     */
    private var mPersonalMarkers: MutableList<Marker>? = null
    /**
     * Route line for the selected object; a new route replaces it instead of adding a second line.
     */
    private var mPath: Polyline? = null

    fun updateMapStateForSelectedObject(
        selectedObjectForMap: SelectedObjectForMap?,
        isSelectedMarkerNeedDraw: Boolean = false
    ) {
        if (selectedObjectForMap == null) {
            clearMarkerForSelectedObject()
        } else {
            showMarkerForSelectedObject(
                selectedObjectForMap,
                isSelectedMarkerNeedDraw = isSelectedMarkerNeedDraw
            )
        }
    }

    fun updateMapStateForRentalObjects(rentalObjectsForMap: RentalObjectsForMap?) {
        // Both branches clear first, so markers from the previous call are taken off the map
        // before new ones are drawn.
        if (rentalObjectsForMap?.rentals.isNullOrEmpty()) {
            clearMarkersForRentedObjects()
        } else {
            clearMarkersForRentedObjects()

            rentalObjectsForMap?.rentals?.let { rentals ->
                showMarkersForRentedObjects(rentals)
            }
        }
    }

    private fun showMarkerForSelectedObject(
        selectedObjectForMap: SelectedObjectForMap,
        isMarkerSelected: Boolean = true,
        isSelectedMarkerNeedDraw: Boolean = false
    ) {
        // The old marker is removed even when isSelectedMarkerNeedDraw is false, so a call that
        // draws nothing still hides the previous pin.
        mSelectedMarker?.remove()
        // When objectInfoMiniDomain is null, this whole block is skipped: no geofence update, no
        // marker and no camera move. isSelected is set on the value returned by copy().
        selectedObjectForMap.objectInfoMiniDomain
            ?.copy()
            ?.let { selectedClusterItem ->
                updateObjectGeofences(selectedObjectForMap.objectGeofences)

                if (isSelectedMarkerNeedDraw) {
                    selectedClusterItem.isSelected = isMarkerSelected
                    mSelectedMarker = googleMap.addMarker(
                        MarkerOptions()
                            .position(
                                selectedObjectForMap.objectCoordinates.toLatLngGoogleGms()
                            )
                            .icon(
                                MarkerIconsHelper.getCachedClusterItemSingleIconTemp(
                                    context,
                                    selectedClusterItem
                                )
                            )
                    )
                    mSelectedMarker?.let {
                        // A z-index this high draws the marker above markers left at the default
                        // z-index.
                        it.zIndex = 99999f
                        // The tag here is the mini item, while rental markers are tagged with the
                        // full object info.
                        it.tag = selectedClusterItem
                    }
                }

                // Because isCameraNeedToLower is true, the current zoom passed here is not used,
                // and the camera goes to zoom 16.
                centerMapAtSelectedPosition(
                    coordinates = selectedObjectForMap.objectCoordinates,
                    zoom = googleMap.cameraPosition.zoom,
                    isCameraNeedToLower = true
                )
            }

        selectedObjectForMap.objectDirectionRoute?.let { direction ->
            direction.getPolylinePath().let { points ->
                val humanReadableDirection = direction.getHumanReadableDirection()

                // A route whose path is null or empty leaves the previous polyline and the marker
                // title unchanged.
                if (points != null && points.isNotEmpty()) {
                    val options = PolylineOptions()
                    for (point in points) {
                        options.add(LatLng(point.latitude, point.longitude))
                    }
                    options.color(
                        ContextCompat.getColor(context, R.color.path_direction_color)
                    ).width(context.resources.getDimension(R.dimen.direction_path_width))
                    mPath?.remove()
                    mPath = googleMap.addPolyline(options)

                    // Title and snippet both get the readable direction, and the info window opens
                    // on whatever marker mSelectedMarker holds.
                    mSelectedMarker?.title = humanReadableDirection
                    mSelectedMarker?.snippet = humanReadableDirection
                    mSelectedMarker?.showInfoWindow()
                }
            }
        }
    }

    private fun showMarkersForRentedObjects(rentals: List<SharingRentalFullInfoDomain>) {
        // Showing rentals hides the selected-object marker and its route first.
        clearMarkerForSelectedObject()

        val selectedClusterItem = rentals.firstOrNull { it.isActiveRental }

        // Only the first active rental is used. If no rental is active, no rental markers are
        // drawn, geofences are not updated, and the camera stays where it is.
        selectedClusterItem?.objectInfo?.let { selectedObjectInfo ->
            updateObjectGeofences(selectedObjectInfo.objectGeofences)

            // A non-empty list is kept, so new markers are appended to it.
            if (mPersonalMarkers.isNullOrEmpty()) {
                mPersonalMarkers = mutableListOf()
            }

            rentals.forEach { rents ->
                val objectInfo = rents.objectInfo

                // The selected flag is true only for the active rental, and the icon helper
                // receives it with the item.
                val clusterItem =
                    MarkersMapper.getSharingObjectInfoFullDomainAsMiniDomain(
                        objectInfo,
                        selected = rents.isActiveRental
                    )
                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(objectInfo.positionNotNull.toLatLngGoogleGms())
                        .icon(
                            MarkerIconsHelper.getCachedClusterItemSingleIconTemp(
                                context,
                                clusterItem
                            )
                        )
                )
                marker?.let {
                    it.zIndex = 99999f
                    it.tag = objectInfo
                    mPersonalMarkers?.add(it)
                }
            }

            // With googleMap as the explicit receiver, this call resolves to the imported
            // extension, not the private method below.
            googleMap.centerMapAtSelectedPosition(
                coordinates = selectedObjectInfo.positionNotNull,
                isCameraNeedToLower = true
            )
        }
    }

    /**
     * With isCameraNeedToLower set, the zoom argument is ignored. The target moves 0.002 degrees
     * south at zoom 16, bearing 0 and tilt 0, which puts the object above screen center; for
     * example, latitude 48.100 becomes a target of 48.098. Otherwise the camera animates straight
     * to the point at the given zoom.
     */
    private fun centerMapAtSelectedPosition(
        coordinates: LatLngNew,
        zoom: Float = 16f,
        isCameraNeedToLower: Boolean = false
    ) {
        if (isCameraNeedToLower) {
            val showLatLng = LatLngNew(
                coordinates.latitude - 0.002, // Don't like it way. Maybe there must be better way
                coordinates.longitude
            ).toLatLngGoogleGms()
            val movedCameraPosition = CameraPosition(showLatLng, 16f, 0f, 0f)
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(movedCameraPosition))
        } else {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    coordinates.toLatLngGoogleGms(),
                    zoom
                )
            )
        }
    }

    private fun clearMarkerForSelectedObject() {
        mPath?.remove()
        mSelectedMarker?.remove()
    }

    private fun clearMarkersForRentedObjects() {
        // Markers are removed from the map but stay in mPersonalMarkers.
        if (mPersonalMarkers?.isNotEmpty() == true) {
            mPersonalMarkers?.forEach { it.remove() }
        }
    }

    /**
     * When centering is requested, it uses zoom 16 without the southward shift.
     */
    fun initMyLocation(latitude: Double, longitude: Double, isNeedCenterMap: Boolean = false) {
        myLocation = LatLngNew(latitude, longitude)

        if (isNeedCenterMap) {
            myLocation?.let { centerMapAtSelectedPosition(it, 16f) }
        }
    }
}
