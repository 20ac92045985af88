/*
 * Draws geofence marker items on a Google map through the clustering library's default renderer,
 * but never groups them, so every item appears as its own marker. The icon comes from
 * MarkerIconsHelper's cache, looked up from the item's geofence info. That lookup happens both
 * when a marker is first built and when an existing marker is reused for an updated item.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import io.dalnorio.rightcar.domain.models.map.GeofenceMarkerItem
import io.dalnorio.rightcar.utils.MarkerIconsHelper

class GeofencesClusterRendererGoogle(
    private val context: Context, map: GoogleMap,
    clusterManager: ClusterManager<SomeClusterItemImpl<GeofenceMarkerItem>>
): DefaultClusterRenderer<SomeClusterItemImpl<GeofenceMarkerItem>>(
    context,
    map,
    clusterManager
) {

    override fun onBeforeClusterItemRendered(item: SomeClusterItemImpl<GeofenceMarkerItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(getClusterItemMarkerIcon(item))
    }

    override fun onClusterItemUpdated(item: SomeClusterItemImpl<GeofenceMarkerItem>, marker: Marker) {
        // Storing the item as the tag lets code holding only the Marker recover which geofence
        // item it shows.
        marker.tag = item
        marker.setIcon(getClusterItemMarkerIcon(item))
    }

    /**
     * Returning false for every cluster keeps each zone drawn separately, even when many overlap
     * at low zoom.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<SomeClusterItemImpl<GeofenceMarkerItem>>): Boolean {
        return false
    }

    private fun getClusterItemMarkerIcon(item: SomeClusterItemImpl<GeofenceMarkerItem>): BitmapDescriptor? {
        val someClusterItem = item.someClusterItem
        return MarkerIconsHelper.getCachedGeofenceItemIcon(context, someClusterItem.geofenceInfo)
    }

}
