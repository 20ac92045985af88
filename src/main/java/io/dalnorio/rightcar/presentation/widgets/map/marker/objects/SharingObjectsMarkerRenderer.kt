/*
 * Draws the free-object markers and clusters for FreeObjectsMarkerManager's cluster manager,
 * picking cached icons from MarkerIconsHelper by object and current camera zoom. A single item
 * gets its icon when its marker is first created and again when an existing marker is reused. A
 * cluster gets an icon chosen by whether any member is selected, the zoom bucket and the member
 * count. Each hook measures and prints how long the icon lookup took, and the constructor flag can
 * switch clustering off as a whole.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker.objects

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerClusterInfoParameters
import io.dalnorio.rightcar.domain.models.inner.markers.ZoomMapEnum
import io.dalnorio.rightcar.domain.models.map.FreeMarkerItem
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItemImpl
import io.dalnorio.rightcar.utils.MarkerIconsHelper
import io.dalnorio.rightcar.utils.time.core.TimeCore

class SharingObjectsMarkerRenderer(
    private val context: Context,
    private val googleMap: GoogleMap,
    clusterManager: ClusterManager<SomeClusterItemImpl<FreeMarkerItem>>,
    private val isClusterizationEnabled: Boolean,
) : DefaultClusterRenderer<SomeClusterItemImpl<FreeMarkerItem>>(context, googleMap, clusterManager) {

    override fun onBeforeClusterItemRendered(item: SomeClusterItemImpl<FreeMarkerItem>, markerOptions: MarkerOptions) {
        // Start time for the printed duration only; it does not affect rendering.
        val startTime = TimeCore.currentTimestamp
        val marker = item.someClusterItem.freeMarkerInfo
        // Zoom is read at render time, so markers drawn after a zoom change use the new zoom; the
        // manager re-adds items on bucket changes so older markers are refreshed too.
        val icon = MarkerIconsHelper.getCachedClusterItemIcon(
            context,
            marker,
            googleMap.cameraPosition.zoom,
        )
        markerOptions.icon(icon)
        println("CLUSTER_MANAGER onBeforeClusterItemRendered id = ${marker.getObjectId()} diff = ${TimeCore.currentTimestamp - startTime}")
    }

    /**
     * Called for a marker that already exists, so the icon is set on the live marker rather than
     * on options.
     */
    override fun onClusterItemUpdated(item: SomeClusterItemImpl<FreeMarkerItem>, marker: Marker) {
        val currentTimestamp = TimeCore.currentTimestamp
        // Item markers carry the cluster item as tag, while cluster markers carry a list of
        // FreeMarker, so code reading a tag must check which one it has.
        marker.tag = item
        val freeMarkerInfo = item.someClusterItem.freeMarkerInfo
        marker.setIcon(
            MarkerIconsHelper.getCachedClusterItemIcon(
                context,
                freeMarkerInfo,
                googleMap.cameraPosition.zoom,
            )
        )
        println("CLUSTER_MANAGER onClusterItemUpdated id = ${freeMarkerInfo.getObjectId()} diff = ${TimeCore.currentTimestamp - currentTimestamp}")
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<SomeClusterItemImpl<FreeMarkerItem>>,
        markerOptions: MarkerOptions,
    ) {
        val currentTimestamp = TimeCore.currentTimestamp
        val items = cluster.items
        // One selected member is enough to draw the whole cluster as selected.
        val isAtLeastOneObjectSelected = items.any { it.someClusterItem.freeMarkerInfo.isSelected() }
        val clusterInfoParameters = ObjectMarkerClusterInfoParameters(
            isSelected = isAtLeastOneObjectSelected,
            zoomMapEnum = ZoomMapEnum.getZoomBucket(googleMap.cameraPosition.zoom),
            objectsCount = items.size,
        )
        // Only the selection flag, zoom bucket and count are passed, so two unselected clusters of
        // five objects in the same bucket get the same icon.
        val bitmapDescriptor = MarkerIconsHelper.getCachedClusterIcon(context, clusterInfoParameters)
        markerOptions.icon(bitmapDescriptor)
        println("CLUSTER_MANAGER onBeforeClusterRendered diff = ${TimeCore.currentTimestamp - currentTimestamp}")
    }

    /**
     * False when clusterization is disabled, so every item is drawn as its own marker. The cluster
     * icon methods here are not used while this holds.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<SomeClusterItemImpl<FreeMarkerItem>>): Boolean {
        return isClusterizationEnabled && super.shouldRenderAsCluster(cluster)
    }

    override fun onClusterUpdated(cluster: Cluster<SomeClusterItemImpl<FreeMarkerItem>>, marker: Marker) {
        val currentTimestamp = TimeCore.currentTimestamp
        // Same icon rules as onBeforeClusterRendered, applied to an existing cluster marker.
        val clusterState = cluster.items.size
        val isAtLeastOneObjectSelected = cluster.items.any { it.someClusterItem.freeMarkerInfo.isSelected() }
        val freeMarkers = cluster.items.map { it.someClusterItem.freeMarkerInfo }
        val clusterInfoParameters = ObjectMarkerClusterInfoParameters(
            isSelected = isAtLeastOneObjectSelected,
            zoomMapEnum = ZoomMapEnum.getZoomBucket(googleMap.cameraPosition.zoom),
            objectsCount = clusterState,
        )
        val bitmapDescriptor = MarkerIconsHelper.getCachedClusterIcon(context, clusterInfoParameters)
        // The tag holds the members' FreeMarker values for code that later reads the marker.
        marker.tag = freeMarkers
        marker.setIcon(bitmapDescriptor)
        println("CLUSTER_MANAGER onClusterUpdated diff = ${TimeCore.currentTimestamp - currentTimestamp}")
    }
}
