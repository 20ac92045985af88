/*
 * Keeps a Google Maps cluster manager's items in step with a list of free objects. It shows only
 * the objects inside the visible map area, enlarged by a margin. updateFreeObjectsList stores the
 * full list, and handleOnCameraIdleListener filters it by the current camera.
 * refreshMarkersInCluster then diffs the result against the items already in the cluster algorithm
 * and removes or adds only what changed. The last zoom bucket is kept between calls, so a bucket
 * change rebuilds every item and forces re-clustering, and clicking a cluster animates the camera
 * to fit its objects.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker.objects

import android.content.Context

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager

import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.markers.ZoomMapEnum
import io.dalnorio.rightcar.domain.models.map.FreeMarkerItem
import io.dalnorio.rightcar.presentation.widgets.map.toFreeMarkerItem
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItemImpl
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.toLatLngGoogleGms

class FreeObjectsMarkerManager(
    context: Context,
    private val googleMap: GoogleMap,
    markerManager: MarkerManager,
    isClusterizationEnabled: Boolean,
    private val maxDistanceBetweenClusteredItems: Int,
    private val objectsFreeOnClusterItemClickCallback: ((FreeMarkerItem) -> Boolean)?
) {
    private val context: Context = context

    /**
     * Created in init; all item changes go through it and are drawn by
     * SharingObjectsMarkerRenderer.
     */
    private var clusterManager: ClusterManager<SomeClusterItemImpl<FreeMarkerItem>>? = null

    /**
     * Full unfiltered list; only the part inside the expanded viewport reaches the cluster
     * manager.
     */
    private var allFreeObjects = emptyList<FreeMarker>()

    /**
     * Null until the first refresh, so the first call always counts as a zoom change.
     */
    private var lastZoomMapEnum: ZoomMapEnum? = null

    fun updateFreeObjectsList(freeMarkers: List<FreeMarker>) {
        // Replaces the whole list and reapplies the current viewport at once, so new data shows
        // without waiting for a camera move.
        allFreeObjects = freeMarkers
        handleOnCameraIdleListener()
    }

    fun handleOnCameraIdleListener() {
        val cameraZoom = googleMap.cameraPosition.zoom
        val newZoomMapEnum = ZoomMapEnum.getZoomBucket(cameraZoom)
        // Compares buckets, not raw zoom, so small zoom steps inside one bucket do not rebuild
        // items.
        val isZoomChanged = newZoomMapEnum != lastZoomMapEnum
        lastZoomMapEnum = newZoomMapEnum
        val visibleBounds = googleMap.projection.visibleRegion.latLngBounds
        val expandedBounds = visibleBounds.expandBounds()
        val newFreeObjects = allFreeObjects.filter { object_ ->
            expandedBounds.contains(object_.getMarkerPosition().toLatLngGoogleGms())
        }
        refreshMarkersInCluster(newFreeObjects, isZoomChanged)
    }

    /**
     * Fewer than two objects give no area to fit, so nothing happens.
     */
    private fun centerMarkerWithClusters(items: List<FreeMarker>) {
        if (items.size >= 2) {
            val builder = LatLngBounds.Builder()

            for (item in items) {
                val position = item.getMarkerPosition()
                builder.include(position.toLatLngGoogleGms())
            }

            val bounds = builder.build()

            // When every object sits at one point the bounds collapse, northeast equals center,
            // and the camera is left where it is.
            if (bounds.northeast != bounds.center) {
                // newLatLngBounds with 100px padding can throw, for example before the map has
                // been laid out; the error is reported as non-fatal instead of crashing.
                try {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
                } catch (e: Exception) {
                    CrashlyticsUtils.sendThrowableNonFatal(e)
                }
            }
        }
    }

    /**
     * Grows the box by paddingPercent of its span on each side, so a latitude span of 0.2 gets
     * 0.02 added above and below, giving 0.24. Objects just off screen are then already in the
     * cluster when the user pans a little.
     */
    private fun LatLngBounds.expandBounds(paddingPercent: Double = 0.1): LatLngBounds {
        val latPadding = (northeast.latitude - southwest.latitude) * paddingPercent
        val lngPadding = (northeast.longitude - southwest.longitude) * paddingPercent

        return LatLngBounds(
            LatLng(southwest.latitude - latPadding, southwest.longitude - lngPadding),
            LatLng(northeast.latitude + latPadding, northeast.longitude + lngPadding)
        )
    }

    private fun refreshMarkersInCluster(objects: List<FreeMarker>, isZoomChanged: Boolean) {
        clusterManager?.apply {
            // Items are read from the algorithm itself, so the diff compares against what is
            // actually clustered.
            val existingItems = algorithm?.items ?: emptyList()

            val existingItemsMap = existingItems.associateBy { it.someClusterItem.freeMarkerInfo.getObjectId() }
            // If two objects share an id, only the last one is kept.
            val newObjectsMap = objects.associateBy { it.getObjectId() }

            val itemsToRemove = mutableListOf<SomeClusterItemImpl<FreeMarkerItem>>()
            val itemsToAdd = mutableListOf<SomeClusterItemImpl<FreeMarkerItem>>()

            newObjectsMap.forEach { (objectId, newObject) ->
                val existingItem = existingItemsMap[objectId]
                if (existingItem == null) {
                    val newItem = SomeClusterItemImpl(newObject.toFreeMarkerItem())
                    itemsToAdd.add(newItem)
                } else {
                    val existingRemoteObject = existingItem.someClusterItem.freeMarkerInfo
                    // On a zoom bucket change every kept item is replaced so its icon is redrawn
                    // for the new zoom; otherwise only items whose marker info changed are
                    // replaced.
                    if (isZoomChanged || existingRemoteObject.isMarkerInfoChanges(newObject)) {
                        itemsToRemove.add(existingItem)

                        val newItem = SomeClusterItemImpl(newObject.toFreeMarkerItem())
                        itemsToAdd.add(newItem)
                    }
                }
            }

            // Items whose id is no longer in the filtered list, because they left the area or the
            // data, are removed.
            existingItems.forEach { item ->
                if (!newObjectsMap.containsKey(item.someClusterItem.freeMarkerInfo.getObjectId())) {
                    itemsToRemove.add(item)
                }
            }

            if (itemsToRemove.isNotEmpty()) {
                removeItems(itemsToRemove)
            }
            if (itemsToAdd.isNotEmpty()) {
                addItems(itemsToAdd)
            }

            // cluster() recomputes and redraws; it is skipped when nothing changed and the zoom
            // bucket is the same.
            if (itemsToRemove.isNotEmpty() || itemsToAdd.isNotEmpty() || isZoomChanged) {
                cluster()
            }
        }
    }

    init {
        clusterManager = ClusterManager<SomeClusterItemImpl<FreeMarkerItem>>(context, googleMap, markerManager).apply {
            // If the algorithm is null, the distance is not applied and the default stays.
            algorithm?.setMaxDistanceBetweenClusteredItems(maxDistanceBetweenClusteredItems)
            renderer = SharingObjectsMarkerRenderer(context, googleMap, this, isClusterizationEnabled)
            setAnimation(false)
            if (objectsFreeOnClusterItemClickCallback != null) {
                setOnClusterItemClickListener {
                    objectsFreeOnClusterItemClickCallback.invoke(it.someClusterItem)
                    // Returning false keeps the default marker click behaviour
                    return@setOnClusterItemClickListener false
                }
            }
            // Returning true consumes the click, so the default handling does not run after the
            // camera move.
            setOnClusterClickListener { cluster ->
                centerMarkerWithClusters(cluster.items.map { it.someClusterItem.freeMarkerInfo })
                true
            }
        }
    }
}
