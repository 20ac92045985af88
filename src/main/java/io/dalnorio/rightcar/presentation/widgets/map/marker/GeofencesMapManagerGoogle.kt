/*
 * Keeps a Google map's geofence drawings in step with the latest geofence list.
 * updateCommonGeofences diffs the incoming list against mGeofenceList. It draws polylines,
 * polygons and circles directly on the map and records them in mGeofenceShapesList. Marker-type
 * geofences go to the cluster manager instead. Removal later finds a geofence's drawn shapes by
 * comparing each shape's tag with the removed geofences. The visibility flag affects only the
 * clustered markers: toggling it rebuilds or clears the cluster items without touching the drawn
 * shapes.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.maps.android.clustering.ClusterManager
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.map.GeofenceMarkerItem
import io.dalnorio.rightcar.extensions.compareTwoGeofencesList
import io.dalnorio.rightcar.presentation.widgets.map.toGeofenceMapItem
import io.dalnorio.rightcar.utils.addCirclesGeofence
import io.dalnorio.rightcar.utils.addPolygonGeofence
import io.dalnorio.rightcar.utils.addPolylineGeofence

class GeofencesMapManagerGoogle(
    private val googleMap: GoogleMap?,
    private val clusterManager: ClusterManager<SomeClusterItemImpl<GeofenceMarkerItem>>?
) {

    /**
     * Gates only marker-type geofences; shapes stay drawn whatever its value.
     */
    private var isParkingMapZonesVisible: Boolean = true
    /**
     * Geofences currently known to the map; updateCommonGeofences computes its diff against this
     * list.
     */
    private var mGeofenceList: MutableList<GeofenceItem>? = mutableListOf()
    /**
     * Holds Polyline, Polygon and Circle objects, typed Any because they share no common map type,
     * so their tags can be checked on removal.
     */
    private var mGeofenceShapesList: MutableList<Any>? = mutableListOf()

    fun updateParkingMapZonesVisible(isVisible: Boolean) {
        // Skips the cluster rebuild when the value has not changed.
        if (isVisible != this.isParkingMapZonesVisible) {
            this.isParkingMapZonesVisible = isVisible
            updateGeoFencesMarkers()
        }
    }

    fun updateCommonGeofences(newGeofencesList: List<GeofenceItem>?, isItObjectGeofences: Boolean = false) {

        // Flagged before diffing, because compareTwoGeofencesList also receives this flag and
        // deleteObjectGeoFences later selects geofences by it.
        newGeofencesList?.forEach{
            it.isItObjectGeofence = isItObjectGeofences
        }
        // first holds the geofences to add and second those to remove.
        val geofencesListDiff = compareTwoGeofencesList(mGeofenceList, newGeofencesList, isItObjectGeofences)
        val addedGeoFences = geofencesListDiff.first
        val removedGeoFences = geofencesListDiff.second

        addedGeoFences?.forEach{
            mGeofenceList?.add(it)
        }

        removedGeoFences?.forEach{
            mGeofenceList?.remove(it)
        }

        // Shapes of removed geofences leave the map before new ones are drawn; markers are rebuilt
        // last from the already updated mGeofenceList.
        deleteCommonGeoFencesElements(removedGeoFences)
        addCommonGeoFencesElements(addedGeoFences?.toMutableList())
        updateGeoFencesMarkers()
    }

    private fun deleteCommonGeoFencesElements(removedGeoFencesList: List<GeofenceItem>?) {
        // Nothing to do when no geofence was removed or no shape has been drawn yet.
        if (!removedGeoFencesList.isNullOrEmpty() && !mGeofenceShapesList.isNullOrEmpty()) {
            val removedShapesList = mGeofenceShapesList?.filter {
                var objectTag: Any? = null
                when (it) {
                    is Polyline -> {
                        objectTag = it.tag
                    }
                    is Polygon -> {
                        objectTag = it.tag

                    }
                    is Circle -> {
                        objectTag = it.tag

                    }
                    is Marker -> {
                        objectTag = it.tag
                    }
                }
                // Selects shapes tagged with a removed geofence, and also untagged ones;
                // List.contains means GeofenceItem equality decides the match.
                objectTag == null || removedGeoFencesList.contains(objectTag)
            }
            if (!removedShapesList.isNullOrEmpty()) {
                // Takes the matching Polyline, Polygon and Circle drawings off the map; Marker
                // entries get no remove call here.
                mGeofenceShapesList?.forEach {
                    when (it) {
                        is Polyline -> {
                            if (removedGeoFencesList.contains(it.tag)) {
                                it.remove()
                            }
                        }
                        is Polygon -> {
                            if (removedGeoFencesList.contains(it.tag)) {
                                it.remove()
                            }
                        }
                        is Circle -> {
                            if (removedGeoFencesList.contains(it.tag)) {
                                it.remove()
                            }
                        }
                    }
                }
                // Replaces the list reference with a filtered copy instead of removing entries
                // while iterating over them.
                mGeofenceShapesList = mGeofenceShapesList?.filter { it !in removedShapesList }?.toMutableList()
            }
        }
    }

    private fun addCommonGeoFencesElements(addedGeoFencesList: List<GeofenceItem>?) {

        addedGeoFencesList?.forEach {
            addGeofenceToCommonShapesList(it)
        }

    }
    private fun addGeofenceToCommonShapesList(geofence: GeofenceItem) {
            // Dispatches on the shape type string: a rectangle reuses the polygon drawing, a
            // marker draws nothing, and any other string adds no shape.
            when (geofence.getShapeType()) {
                "polyline" -> {
                    googleMap?.addPolylineGeofence(geofence)?.let{ geofencePolyline ->
                        mGeofenceShapesList?.add(geofencePolyline)
                    }
                }
                "marker" -> {
                    // markers are rendered through the cluster manager
                }
                "polygon" -> {
                    googleMap?.addPolygonGeofence(geofence)?.let{ geofencePolygon ->
                        mGeofenceShapesList?.add(geofencePolygon)
                    }
                }
                "circle" -> {
                    googleMap?.addCirclesGeofence(geofence)?.let{ geofenceCircle ->
                        mGeofenceShapesList?.add(geofenceCircle)
                    }
                }
                "rectangle" -> {
                    googleMap?.addPolygonGeofence(geofence)?.let{ geofencePolygon ->
                        mGeofenceShapesList?.add(geofencePolygon)
                    }
                }

            }
    }

    /**
     * Removes the drawn shapes of geofences flagged as object geofences; those entries stay in
     * mGeofenceList and the markers are not reclustered.
     */
    fun deleteObjectGeoFences() {
        val deletedGeofencesList = mGeofenceList?.filter { it.isItObjectGeofence }
        deleteCommonGeoFencesElements(deletedGeofencesList)
        if (!deletedGeofencesList.isNullOrEmpty() ) {
        }
    }

    private fun updateGeoFencesMarkers() {
        // Example: if mGeofenceList holds three geofences and only one isMarker, that one alone
        // becomes a cluster item.
        val markersGeofenceList = mGeofenceList?.filter { it.isMarker() }
        if (isParkingMapZonesVisible && !markersGeofenceList.isNullOrEmpty()) {
            clusterManager?.apply {
                // Clearing before adding replaces the items, so repeated calls do not pile up
                // duplicate markers.
                clearItems()
                val someClusterItems = mutableListOf<SomeClusterItemImpl<GeofenceMarkerItem>>()
                markersGeofenceList.forEach { geofenceItem ->
                    someClusterItems.add(SomeClusterItemImpl(geofenceItem.toGeofenceMapItem()))
                }
                addItems(someClusterItems)
            }
        } else {
            clusterManager?.clearItems()
        }
        // Runs after either branch, so added or cleared items reach the map through the renderer.
        clusterManager?.cluster()
    }

}
