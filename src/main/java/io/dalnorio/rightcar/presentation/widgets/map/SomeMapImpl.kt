/*
 * Adapts a Google Maps `GoogleMap` to the app's `SomeMap` abstraction by translating the app's
 * coordinates, camera updates and marker options into Maps SDK calls. `setUiSettings` sets
 * gestures, style, minimum zoom and the first camera position. `setClusterManagers` must run
 * before the update methods: it creates the free-object, station, geofence and objects managers.
 * Those methods reach the managers through nullable fields and do nothing while the fields are
 * still null. The free-object, station and geofence managers share one `MarkerManager`, and one
 * camera-idle listener sends the event on to the three of them. Circle, polyline and polygon
 * clicks read a `GeofenceItem` from the shape's tag and pass its title and description to the
 * shape callback.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import android.app.Activity
import android.content.Context

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.RentalObjectsForMap
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.map.FreeMarkerItem
import io.dalnorio.rightcar.domain.models.map.GeofenceMarkerItem
import io.dalnorio.rightcar.domain.models.map.StationMarkerItem
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.GeofencesClusterRendererGoogle
import io.dalnorio.rightcar.presentation.widgets.map.marker.GeofencesMapManagerGoogle
import io.dalnorio.rightcar.presentation.widgets.map.marker.MarkerImpl
import io.dalnorio.rightcar.presentation.widgets.map.marker.ObjectsMapManagerGoogle
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItemImpl
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeMarker
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeMarkerOptions
import io.dalnorio.rightcar.presentation.widgets.map.marker.StationsClusterRendererGoogle
import io.dalnorio.rightcar.presentation.widgets.map.marker.objects.FreeObjectsMarkerManager
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.geo.GeoMapUtils
import io.dalnorio.rightcar.utils.permissions.isLocationPermissionFineGranted
import io.dalnorio.rightcar.utils.setMapStyle
import io.dalnorio.rightcar.utils.toLatLngGoogleGms
import io.dalnorio.rightcar.utils.toLatLngNew

class SomeMapImpl(private val googleMap: GoogleMap) : SomeMap() {

    private var objectsManager: ObjectsMapManagerGoogle? = null
    private var geofencesManager: GeofencesMapManagerGoogle? = null
    private var freeObjectsMarkerManager: FreeObjectsMarkerManager? = null
    /**
     * This cluster manager is also handed to `GeofencesMapManagerGoogle` when that is built in
     * `setClusterManagers`.
     */
    private var geofencesClusterManager: ClusterManager<SomeClusterItemImpl<GeofenceMarkerItem>>? = null
    private var stationsClusterManager: ClusterManager<SomeClusterItemImpl<StationMarkerItem>>? = null

    override fun setUiSettings(
            context: Context,
            isMapToolbarEnabled: Boolean?,
            isCompassEnabled: Boolean?,
            isRotateGesturesEnabled: Boolean?,
            isMyLocationButtonEnabled: Boolean?,
            isZoomControlsEnabled: Boolean?,
            initZoom: Float,
            initMapCenter: LatLngNew?,
            minZoomPreference: Float
    ) {

        googleMap.uiSettings?.also {

            // All gestures are switched on first so that a later non-null `isRotateGesturesEnabled
            // = false` can still turn rotation back off; swapping the order would undo that flag.
            it.setAllGesturesEnabled(true)

            // A null flag leaves that setting at its current value; only non-null flags are
            // applied.
            isMapToolbarEnabled?.also { isEnabled -> it.isMapToolbarEnabled = isEnabled }
            isCompassEnabled?.also { isEnabled -> it.isCompassEnabled = isEnabled }
            isRotateGesturesEnabled?.also { isEnabled -> it.isRotateGesturesEnabled = isEnabled }

            isMyLocationButtonEnabled?.also { isEnabled -> it.isMyLocationButtonEnabled = isEnabled }
            isZoomControlsEnabled?.also { isEnabled -> it.isZoomControlsEnabled = isEnabled }
        }

        googleMap.setMapStyle(context)

        googleMap.minZoomPreference = minZoomPreference

        // The first camera position is set only when a center is given, and then without
        // animation; with no center, `initZoom` is not used.
        initMapCenter?.also { moveCamera(SomeCameraUpdate(it, initZoom)) }
    }

    override fun setClusterManagers(
            context: Context,
            maxDistanceBetweenClusteredItems: Int,
            objectsFreeOnClusterItemClickCallback: ((FreeMarkerItem) -> Boolean)?,
            geofencesOnClusterItemClickCallback: ((GeofenceMarkerItem) -> Boolean)?,
            stationsOnClusterItemClickCallback: ((StationMarkerItem) -> Boolean)?,
            geofenceOnShapeClickCallback: ((String, String) -> Unit)?
    ) {

        // markers

        val markerManager = MarkerManager(googleMap)

        // Whether free objects are clustered comes from the `is_map_clusters_enabled` boolean
        // resource, so it can vary by resource configuration.
        freeObjectsMarkerManager = FreeObjectsMarkerManager(
                context = context,
                googleMap = googleMap,
                markerManager = markerManager,
                isClusterizationEnabled = context.resources.getBoolean(R.bool.is_map_clusters_enabled),
                maxDistanceBetweenClusteredItems = maxDistanceBetweenClusteredItems,
                objectsFreeOnClusterItemClickCallback = objectsFreeOnClusterItemClickCallback
        )

        // The free-object manager and the station and geofence cluster managers all receive the
        // same `MarkerManager`.
        stationsClusterManager = ClusterManager<SomeClusterItemImpl<StationMarkerItem>>(context, googleMap, markerManager)
        stationsClusterManager?.also { stationsClusterManager ->
            stationsClusterManager.renderer = StationsClusterRendererGoogle(context, googleMap, stationsClusterManager)

            stationsOnClusterItemClickCallback?.also {
                stationsClusterManager.setOnClusterItemClickListener { item ->
                    stationsOnClusterItemClickCallback.invoke(item.someClusterItem)
                    // Returning false lets the map still run its default marker-click handling
                    // after the callback; the callback's own Boolean result is discarded.
                    false
                }
            }
        }

        // geofences

        geofencesClusterManager = ClusterManager<SomeClusterItemImpl<GeofenceMarkerItem>>(context, googleMap, markerManager)
        geofencesClusterManager?.also { geofencesClusterManager ->
            geofencesClusterManager.renderer = GeofencesClusterRendererGoogle(context, googleMap, geofencesClusterManager)

            geofencesOnClusterItemClickCallback?.also {
                geofencesClusterManager.setOnClusterItemClickListener { item ->
                    if (item.someClusterItem.geofenceInfo.areTitleOrDescriptionNotBlank()) {
                        geofencesOnClusterItemClickCallback.invoke(item.someClusterItem)
                        false
                    } else {
                        true
                    }
                }
            }
        }

        // Geofences reported by the objects manager are passed to `updateCommonGeofences` flagged
        // as object geofences; a null list stays null.
        objectsManager = ObjectsMapManagerGoogle(context, googleMap) {
            updateCommonGeofences(it?.toMutableList(), true)
        }

        // This must come after `geofencesClusterManager` is created above, or the manager would
        // receive null.
        geofencesManager = GeofencesMapManagerGoogle(googleMap, geofencesClusterManager)

        // A shape is ignored when its tag is not a `GeofenceItem` or when `windowInfoTexts` is
        // null; the polyline and polygon listeners below follow the same rule.
        googleMap.setOnCircleClickListener { circle ->
            (circle.tag as? GeofenceItem)?.windowInfoTexts?.also { (title, description) ->
                geofenceOnShapeClickCallback?.invoke(title, description)
            }
        }

        // Polylines drawn by `addRentalPolylineGeofence` are tagged with a `TrackInfo`, so the
        // cast fails and clicks on them are ignored here.
        googleMap.setOnPolylineClickListener { polyline ->
            (polyline.tag as? GeofenceItem)?.windowInfoTexts?.also { (title, description) ->
                geofenceOnShapeClickCallback?.invoke(title, description)
            }
        }

        googleMap.setOnPolygonClickListener { polygon ->
            (polygon.tag as? GeofenceItem)?.windowInfoTexts?.also { (title, description) ->
                geofenceOnShapeClickCallback?.invoke(title, description)
            }
        }

        // This replaces any earlier camera-idle listener on the map. The free-object, station and
        // geofence managers are told when the camera settles.
        googleMap.setOnCameraIdleListener {
            freeObjectsMarkerManager?.handleOnCameraIdleListener()
            stationsClusterManager?.onCameraIdle()
            geofencesClusterManager?.onCameraIdle()
        }
    }

    override fun setIsMyLocationEnabled(isEnabled: Boolean, activity: Activity) {
        try {
            // The location layer is on only when the caller asks for it and fine location
            // permission is granted; passing false always turns it off. An exception from the
            // setter, such as a `SecurityException`, is reported as non-fatal instead of crashing.
            googleMap.isMyLocationEnabled = activity.isLocationPermissionFineGranted() && isEnabled
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
        }
    }

    override fun animateCamera(someCameraUpdate: SomeCameraUpdate) {
        // When `toCameraUpdate` returns null (no zoom and incomplete bounds data), nothing
        // happens; `moveCamera` below follows the same rule.
        someCameraUpdate.toCameraUpdate()?.also { googleMap.animateCamera(it) }
    }

    override fun moveCamera(someCameraUpdate: SomeCameraUpdate) {
        someCameraUpdate.toCameraUpdate()?.also { googleMap.moveCamera(it) }
    }

    override fun zoomIn() {
        googleMap.animateCamera(CameraUpdateFactory.zoomIn())
    }

    override fun zoomOut() {
        googleMap.animateCamera(CameraUpdateFactory.zoomOut())
    }

    override fun getCurrentZoom(): Float {
        return googleMap.cameraPosition.zoom
    }

    override fun isCurrentZoomMax(): Boolean {
        // This is an exact float comparison: with a max level of 21.0, a zoom of 21.0 counts as
        // max, but 20.99 does not.
        return getCurrentZoom() == googleMap.maxZoomLevel
    }

    override fun setOnMapClickListener(function: (LatLngNew) -> Unit) {
        // Setting this replaces any earlier map-click listener; the tapped point is converted to
        // `LatLngNew` before the callback runs.
        googleMap.setOnMapClickListener {
            function.invoke(it.toLatLngNew())
        }
    }

    override fun addRentalPolylineGeofence(context: Context, trackInfo: TrackInfo) {
        // Nothing is drawn when the track has no polyline. The line is 4 px wide, and the polyline
        // is tagged with the `TrackInfo` itself, not with a `GeofenceItem`.
        trackInfo.polyline?.also { polyline ->
            googleMap.addPolyline(
                    PolylineOptions()
                            .add(
                                    *GeoMapUtils.convertToMapPoints(polyline)
                                            .map { it?.toLatLngGoogleGms() }
                                            .toTypedArray()
                            )
                            .width(4f)
                            .color(MaterialResourceUtils.getColorFromResource(context, R.color.color_icons))
            ).apply {
                tag = trackInfo
            }
        }
    }

    /**
     * The marker is added straight to the map, not through the `MarkerManager` or any cluster
     * manager, so it is never clustered. With no bitmap icon it falls back to the default pin.
     */
    override fun addMarker(markerOptions: SomeMarkerOptions): SomeMarker {
        return MarkerImpl(
                googleMap.addMarker(
                        MarkerOptions()
                                .position(
                                        LatLng(
                                                markerOptions.position.latitude,
                                                markerOptions.position.longitude
                                        )
                                )
                                .icon(
                                        markerOptions.icon?.let { bitmap ->
                                            BitmapDescriptorFactory.fromBitmap(bitmap)
                                        } ?: BitmapDescriptorFactory.defaultMarker()
                                )
                )
        )
    }

    override fun updateFreeObjectsInCluster(freeMarkers: List<FreeMarker>) {
        freeObjectsMarkerManager?.updateFreeObjectsList(freeMarkers)
    }

    override fun updateParkingMapZonesVisible(isVisible: Boolean) {
        geofencesManager?.updateParkingMapZonesVisible(isVisible)
    }

    override fun updateStationMarkers(newStationsList: List<StationItem>?) {
        // A null or empty list removes every station. Otherwise the existing items are replaced as
        // a whole, never merged.
        if (newStationsList.isNullOrEmpty()) {
            stationsClusterManager?.clearItems()
        } else {
            stationsClusterManager?.also { stationsClusterManager ->
                stationsClusterManager.clearItems()

                stationsClusterManager.addItems(
                        newStationsList.map {
                            SomeClusterItemImpl(StationMarkerItem(it))
                        }
                )
            }
        }

        // Re-clustering runs in both branches so that the drawn markers match the new item set.
        stationsClusterManager?.cluster()
    }

    /**
     * Callers pass `isItObjectGeofences` through unchanged; the objects manager's callback in
     * `setClusterManagers` always passes true.
     */
    override fun updateCommonGeofences(newGeofencesList: List<GeofenceItem>?, isItObjectGeofences: Boolean) {
        geofencesManager?.updateCommonGeofences(newGeofencesList, isItObjectGeofences)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap.setPadding(left, top, right, bottom)
    }

    override fun initMyLocation(latitude: Double, longitude: Double, isNeedCenterMap: Boolean) {
        objectsManager?.initMyLocation(latitude, longitude, isNeedCenterMap)
    }

    override fun updateMapStateForSelectedObject(selectedObjectForMap: SelectedObjectForMap?, isSelectedMarkerNeedDraw: Boolean) {
        objectsManager?.updateMapStateForSelectedObject(selectedObjectForMap, isSelectedMarkerNeedDraw)
    }

    override fun updateMapStateForRentalObjects(rentalObjectsForMap: RentalObjectsForMap?) {
        objectsManager?.updateMapStateForRentalObjects(rentalObjectsForMap)
    }
}
