/*
 * Declares a map widget contract in the app's own types (LatLngNew, SomeCameraUpdate, SomeMarker),
 * so screens can drive a concrete map without touching its SDK. Camera changes arrive as a
 * SomeCameraUpdate in either its point-and-zoom or its bounds form. Lists of geofences, stations
 * and free objects come in through the update methods. Marker and shape taps reach callers through
 * the callbacks given to setClusterManagers.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import android.app.Activity
import android.content.Context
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
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeMarker
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeMarkerOptions

/**
 * Subclasses supply every behaviour; the class itself holds only the REASON constants.
 */
abstract class SomeMap {

    /**
     * Three distinct codes, 1 to 3, for the cause of a camera move.
     */
    companion object {
        /**
         * позиция камеры изменена в результате жеста камеры активностью пользователя
         */
        const val REASON_GESTURE = 1

        /**
         * позиция камеры изменена в результате анимации
         */
        const val REASON_API_ANIMATION = 2

        /**
         * позиция камеры изменена в результате программно
         */
        const val REASON_DEVELOPER_ANIMATION = 3
    }

    /**
     * Both camera methods take either form of SomeCameraUpdate, so an implementation has to check
     * whether location or bounds is set.
     */
    abstract fun moveCamera(someCameraUpdate: SomeCameraUpdate)
    abstract fun animateCamera(someCameraUpdate: SomeCameraUpdate)

    // Свойства
    abstract fun getCurrentZoom(): Float
    abstract fun isCurrentZoomMax(): Boolean

    // Конфиг (стили), UiSettings
    abstract fun setUiSettings(
        context: Context,
        isMapToolbarEnabled: Boolean? = null,
        isCompassEnabled: Boolean? = null,
        isRotateGesturesEnabled: Boolean? = null,
        isMyLocationButtonEnabled: Boolean? = null,
        isZoomControlsEnabled: Boolean? = null,
        initZoom: Float = 16f,
        initMapCenter: LatLngNew? = null,
        minZoomPreference: Float = 2.7f,
    )

    // Listeners
    abstract fun setOnMapClickListener(function: (LatLngNew) -> Unit)

    // Marker
    abstract fun addMarker(markerOptions: SomeMarkerOptions): SomeMarker

    // Клив менеджеры
    abstract fun setClusterManagers(
        context: Context,
        maxDistanceBetweenClusteredItems: Int = 0,
        objectsFreeOnClusterItemClickCallback: ((FreeMarkerItem) -> Boolean)? = null,
        geofencesOnClusterItemClickCallback: ((GeofenceMarkerItem) -> Boolean)? = null,
        stationsOnClusterItemClickCallback: ((StationMarkerItem) -> Boolean)? = null,
        geofenceOnShapeClickCallback: ((String, String) -> Unit)? = null,
    )

    // Зумирование
    abstract fun zoomIn()
    abstract fun zoomOut()

    // Управление
    abstract fun updateMapStateForSelectedObject(
        selectedObjectForMap: SelectedObjectForMap?,
        isSelectedMarkerNeedDraw: Boolean,
    )

    abstract fun updateMapStateForRentalObjects(rentalObjectsForMap: RentalObjectsForMap?)
    /**
     * The list may be null, and isItObjectGeofences defaults to false, so a one-argument call
     * passes false.
     */
    abstract fun updateCommonGeofences(
        newGeofencesList: List<GeofenceItem>?,
        isItObjectGeofences: Boolean = false,
    )

    /**
     * Unlike the geofence and station updates, this list is non-null, so callers pass an empty
     * list rather than null.
     */
    abstract fun updateFreeObjectsInCluster(freeMarkers: List<FreeMarker>)
    abstract fun updateStationMarkers(newStationsList: List<StationItem>?)
    abstract fun updateParkingMapZonesVisible(isVisible: Boolean)

    // Геолокация
    abstract fun setIsMyLocationEnabled(isEnabled: Boolean, activity: Activity)
    abstract fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
    /**
     * Takes raw latitude and longitude doubles rather than a LatLngNew, unlike the rest of this
     * contract.
     */
    abstract fun initMyLocation(latitude: Double, longitude: Double, isNeedCenterMap: Boolean)

    // Поездки
    abstract fun addRentalPolylineGeofence(context: Context, trackInfo: TrackInfo)
}
